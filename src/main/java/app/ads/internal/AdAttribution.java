package app.ads.internal;

import android.os.IInterface;

/**
 * Binder interface of a native ad's attribution.
 */
public interface AdAttribution extends IInterface
{
}
