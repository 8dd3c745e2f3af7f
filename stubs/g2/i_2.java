// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated as g2.i_2). a(request) loads on the main
// looper when the unit id is not empty; e() shows a loaded ad, which counts as shown and closed at
// once, so the listener's close callback b() runs.
package g2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h3.d32;

public class i_2 {
    public final d32 a = new d32();
    public String adUnitId = "";
    public b_2 listener;
    public int shown;

    public i_2(Context context) {
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                if (listener != null) listener.c(1);
                return;
            }
            a.e = new d32.LoadedAd();
            if (listener != null) listener.f();
        });
    }

    public void e() {
        if (a.e == null) return;
        a.e = null;
        shown++;
        if (listener != null) listener.b();
    }
}
