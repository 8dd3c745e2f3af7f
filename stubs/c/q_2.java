// Stand-in for AndroidX's ColorStateListInflaterCompat (obfuscated as c.q_2): hands on to
// ColorStateList.createFromXml.
package c;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

public final class q_2 {
    public static ColorStateList C(Resources r, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
