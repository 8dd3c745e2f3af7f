package app.ads.internal;

import android.os.IBinder;

/**
 * Proxy for an in-app purchase manager in another process.
 */
public class InAppPurchaseManagerProxy extends RemoteProxy implements InAppPurchaseManager
{
    public InAppPurchaseManagerProxy(IBinder remote)
    {
        // This token heads every call's parcel and must equal the descriptor the remote stub
        // enforces.
        super(remote, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
    }
}
