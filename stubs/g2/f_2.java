// Stand-in for Google Mobile Ads' banner AdView (obfuscated as g2.f_2). a(request) loads on the main
// looper: a non-empty unit id loads and shows a line of text, an empty one fails; the listener is
// read when the load reports back.
package g2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class f_2 extends TextView {
    public e_2 adSize;
    public String adUnitId = "";
    public b_2 listener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                if (listener != null) listener.c(1);
                return;
            }
            setText("AdMob banner " + adUnitId);
            if (listener != null) listener.f();
        });
    }
}
