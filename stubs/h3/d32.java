// Stand-in for Google Mobile Ads' interstitial state (obfuscated as h3.d32): e is the loaded ad, or null.
package h3;

import android.os.RemoteException;

public class d32 {
    public LoadedAd e;

    public static class LoadedAd {
        public boolean g0() throws RemoteException {
            return true;
        }
    }
}
