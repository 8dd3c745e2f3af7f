// Stand-in for AndroidX's ContextCompat (obfuscated as u.a_2): hands on to the framework Context.
package u;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class a_2 {
    public static ColorStateList b(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
