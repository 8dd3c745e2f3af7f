package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of the in-app purchase manager.
 */
public interface InAppPurchaseManager extends IInterface
{
}
