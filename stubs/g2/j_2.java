// Stand-in for Google Mobile Ads' RequestConfiguration (obfuscated as g2.j_2); -1 means not set.
package g2;

public final class j_2 {
    public int a = -1;
    public int b = -1;
}
