// Stand-in for Google Mobile Ads' SDK client (obfuscated as h3.d22), a binder interface whose calls can
// throw RemoteException; it only records that it was set up.
package h3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzyq;

import d3.b_2;

public class d22 {
    public boolean initialized;
    public zzyq configuration;

    public void S4(z8 adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        initialized = true;
    }

    public void u6(String settings, b_2<?> initListener) throws RemoteException {
    }

    public void L2(zzyq configuration) throws RemoteException {
        this.configuration = configuration;
    }

    /** The client's version string. */
    public String k6() throws RemoteException {
        return "21.0.0";
    }
}
