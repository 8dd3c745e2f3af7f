package app.measurement.bridge;

import android.os.IBinder;
import android.os.IInterface;

/** An implementation of {@link android.os.IInterface}. */
public abstract class AppMeasurementDynamiteStub extends BinderBase
    implements AppMeasurementService {
  /**
   * Returns null for a null binder, so callers must check the result.
   */
  public static AppMeasurementService asInterface(IBinder binderObject) {
    if (binderObject == null) {
      return null;
    }
    String descriptorString = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    // Check whether the Binder object is a local implementation of the service.
    IInterface potentialBinderObject = binderObject.queryLocalInterface(descriptorString);

    // A local object is returned directly, without a proxy.
    return (potentialBinderObject instanceof AppMeasurementService)
        ? (AppMeasurementService) potentialBinderObject
        :
        // Otherwise wrap the Binder in a proxy that forwards the transactions to it.
        new AppMeasurementServiceProxy(binderObject);
  }

  protected AppMeasurementDynamiteStub() {
    // No descriptor is passed to the base class, unlike BundleReceiverStub.
    super(null);
  }
}
