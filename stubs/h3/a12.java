// Stand-in for Google Mobile Ads' client registry (obfuscated as h3.a12): j its one instance, b the
// client factory, f the flags.
package h3;

public class a12 {
    public static final a12 j = new a12();

    public final p02 b = new p02();
    public final q42 f = new q42();
}
