package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of a native ad image.
 */
public interface RemoteImage extends IInterface
{
}
