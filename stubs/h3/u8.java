// Stand-in for Google Mobile Ads' process-wide setup holder (obfuscated as h3.u8): b is the one instance.
package h3;

import android.content.Context;

public class u8 {
    public static u8 b;

    public void b(Context context, String appId) {
    }
}
