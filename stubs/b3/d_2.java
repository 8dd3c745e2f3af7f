// Stand-in for Google Mobile Ads' logger (obfuscated as b3.d_2).
package b3;

import android.util.Log;

public final class d_2 {
    public static void B1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
