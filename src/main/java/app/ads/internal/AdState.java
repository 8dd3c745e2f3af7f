package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of an ad's state.
 */
public interface AdState extends IInterface
{
}
