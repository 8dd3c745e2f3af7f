// Stand-in for Google Mobile Ads' initialization listener (obfuscated as h3.f32).
package h3;

import android.content.Context;

public class f32 {
    public f32(g32 initializer, Context context) {
    }
}
