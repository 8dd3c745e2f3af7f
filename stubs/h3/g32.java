// Stand-in for Google Mobile Ads' MobileAds initializer (obfuscated as h3.g32): one per process,
// f its lock, a the SDK client once created, c the request configuration, d an optional helper.
package h3;

import g2.j_2;

public class g32 {
    public static final Object f = new Object();
    private static g32 instance;

    public d22 a;
    public final j_2 c = new j_2();
    public h32 d;

    public static g32 a() {
        synchronized (f) {
            if (instance == null) instance = new g32();
            return instance;
        }
    }
}
