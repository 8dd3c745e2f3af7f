/*
 * Asks the service for user properties by origin and name through requestUserProperties, with the
 * callback passed as the receiver the service answers. When the host calls onCancel instead, the
 * callback still receives null, so the caller gets an answer even when no request was sent.
 */
package app.measurement.bridge;

import android.os.RemoteException;

/** Requests user properties from the measurement service. */
public final class GetUserPropertiesTask extends AppMeasurementTaskHost.Task {
  public final BundleCallback callback;
  public final AppMeasurementTaskHost host;
  public final String origin;

  public final String name;

  public GetUserPropertiesTask(AppMeasurementTaskHost host, String origin, String name, BundleCallback callback) {
    host.super(true);
    this.host = host;
    this.origin = origin;
    this.name = name;
    this.callback = callback;
  }

  @Override
  public final void run() throws RemoteException {
    host.service.requestUserProperties(origin, name, callback);
  }

  @Override
  public final void onCancel() {
    callback.onBundleReceived(null);
  }
}
