// Stand-in for Google Mobile Ads' initializer helper (obfuscated as h3.h32).
package h3;

public class h32 {
    public h32(g32 initializer) {
    }
}
