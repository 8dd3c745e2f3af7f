// Stand-in for Google Mobile Ads' client creator (obfuscated as h3.u02): b() makes a new client.
package h3;

import android.content.Context;

public class u02 {
    public u02(p02 factory, Context context) {
    }

    public Object b(Context context, boolean remote) {
        return new d22();
    }
}
