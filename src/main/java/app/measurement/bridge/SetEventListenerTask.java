/*
 * Removes the listener through unregisterEventListener, transaction 21, when the host runs the
 * task. If onCancel is called instead, the listener receives null, so its caller is answered even
 * without a request.
 */
package app.measurement.bridge;

import android.os.RemoteException;

/**
 * Forwards unregistration of the event listener to the measurement service.
 */
public final class SetEventListenerTask extends AppMeasurementTaskHost.Task {

  public final AppMeasurementTaskHost host;

  public final BundleCallback listener;

  public SetEventListenerTask(AppMeasurementTaskHost host, BundleCallback listener) {
    host.super(true);
    this.host = host;
    this.listener = listener;
  }

  @Override
  public final void run() throws RemoteException {
    host.service.unregisterEventListener(listener);
  }

  @Override
  public final void onCancel() {
    listener.onBundleReceived(null);
  }
}
