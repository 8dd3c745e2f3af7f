// Stand-in for Google Mobile Ads' SDK client (obfuscated as h3.d22); it only records that it was set up.
package h3;

import com.google.android.gms.internal.ads.zzyq;

import d3.b_2;

public class d22 {
    public boolean initialized;
    public zzyq configuration;

    public void S4(z8 adapterCreator) {
    }

    public void initialize() {
        initialized = true;
    }

    public void u6(String settings, b_2<?> initListener) {
    }

    public void L2(zzyq configuration) {
        this.configuration = configuration;
    }

    /** The client's version string. */
    public String k6() {
        return "21.0.0";
    }
}
