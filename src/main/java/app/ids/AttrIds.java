/*
 * Named int constants for alpha, the font settings and ttcIndex, listed by name with values that
 * rise in the same order. As static final primitives they are compile-time constants copied into
 * each class that reads them, so a changed value takes effect only after those classes are
 * rebuilt.
 */
package app.ids;

public final class AttrIds {
    public static final int alpha = 2130903082;
    public static final int font = 2130903267;
    public static final int fontProviderAuthority = 2130903269;
    public static final int fontProviderCerts = 2130903270;
    public static final int fontProviderFetchStrategy = 2130903271;
    public static final int fontProviderFetchTimeout = 2130903272;
    public static final int fontProviderPackage = 2130903273;
    public static final int fontProviderQuery = 2130903274;
    public static final int fontStyle = 2130903275;
    public static final int fontVariationSettings = 2130903276;
    public static final int fontWeight = 2130903277;
    public static final int ttcIndex = 2130903583;
}
