// Stand-in for Google Mobile Ads' flags (obfuscated as h3.q42): a(context) loads them, a(key) reads one.
package h3;

import android.content.Context;

public class q42 {
    public static final g42<Boolean> j2 = new g42<>(false);

    public static void a(Context context) {
    }

    public <T> T a(g42<T> key) {
        return key.b;
    }
}
