package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of a native ad's video controller.
 */
public interface VideoControllerBinder extends IInterface
{
}
