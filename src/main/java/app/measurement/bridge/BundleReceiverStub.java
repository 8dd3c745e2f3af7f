/*
 * Receiving side of BundleReceiver, which passes its interface descriptor to BinderBase.
 * dispatchTransaction handles only code 1: it reads a Bundle, passes it to onBundleReceived and
 * writes an empty exception slot into the reply. Subclasses must also implement BundleCallback,
 * because code 1 casts this to it.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.Parcel;

/** An implementation of {@link android.os.IInterface}. */
public abstract class BundleReceiverStub extends BinderBase implements BundleReceiver {

  public BundleReceiverStub() {
    super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        Bundle parameter0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ((BundleCallback) this).onBundleReceived(parameter0);
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }
}
