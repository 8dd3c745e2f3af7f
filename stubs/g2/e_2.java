// Stand-in for Google Mobile Ads' AdSize (obfuscated as g2.e_2); l is the standard banner.
package g2;

public final class e_2 {
    public static final e_2 l = new e_2(320, 50);

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
