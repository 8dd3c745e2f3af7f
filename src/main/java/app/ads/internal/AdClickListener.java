package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of the listener told of ad clicks.
 */
public interface AdClickListener extends IInterface
{
}
