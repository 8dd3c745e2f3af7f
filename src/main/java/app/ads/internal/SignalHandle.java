package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of a handle to collected ad signals.
 */
public interface SignalHandle extends IInterface
{
}
