/*
 * Turns a binder into an InAppPurchaseManager. A null binder gives null. A local object that
 * already implements the interface is returned as it is, and any other binder is wrapped in an
 * InAppPurchaseManagerProxy.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseManagerStub extends RemoteStub
    implements InAppPurchaseManager
{
    protected InAppPurchaseManagerStub()
    {
        super(null);
    }

    public static InAppPurchaseManager asInterface(IBinder ibinder)
    {
        if (ibinder == null)
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
        if (iinterface instanceof InAppPurchaseManager)
        {
            return (InAppPurchaseManager)iinterface;
        } else
        {
            return new InAppPurchaseManagerProxy(ibinder);
        }
    }
}
