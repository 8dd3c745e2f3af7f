// Stand-in for AndroidX's ResourceManagerInternal (obfuscated as i.l0_2): hands on to Context.getDrawable.
package i;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class l0_2 {
    private static final l0_2 INSTANCE = new l0_2();

    public static l0_2 d() {
        return INSTANCE;
    }

    public Drawable f(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
