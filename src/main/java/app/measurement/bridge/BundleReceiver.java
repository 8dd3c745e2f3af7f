package app.measurement.bridge;

import android.os.IInterface;

/**
 * Binder interface of a receiver that is called back with a bundle.
 */
public interface BundleReceiver extends IInterface {
}
