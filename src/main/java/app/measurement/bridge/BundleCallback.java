package app.measurement.bridge;

import android.os.Bundle;

/**
 * A bundle receiver's callback; a BundleReceiverStub hands each bundle sent to it here.
 */
public interface BundleCallback extends BundleReceiver {
  /**
   * Being a BundleReceiver too, a callback can be passed wherever a receiver is expected.
   */
  void onBundleReceived(Bundle bundle);
}
