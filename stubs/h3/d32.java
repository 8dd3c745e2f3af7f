// Stand-in for Google Mobile Ads' interstitial state (obfuscated as h3.d32): e is the loaded ad, or null.
package h3;

public class d32 {
    public LoadedAd e;

    public static class LoadedAd {
        public boolean g0() {
            return true;
        }
    }
}
