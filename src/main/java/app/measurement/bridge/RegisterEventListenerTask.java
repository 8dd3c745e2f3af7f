/*
 * Registers the listener with the service through registerEventListener when the host runs the
 * task. If the host calls onCancel instead, the listener receives onBundleReceived(null), so null
 * is what a listener sees when no registration was sent.
 */
package app.measurement.bridge;

import android.os.RemoteException;

/**
 * Forwards registration of an event listener to the measurement service.
 */
public final class RegisterEventListenerTask extends AppMeasurementTaskHost.Task {

  public final AppMeasurementTaskHost host;

  public final BundleCallback listener;

  public RegisterEventListenerTask(AppMeasurementTaskHost host, BundleCallback listener) {
    host.super(true);
    this.host = host;
    this.listener = listener;
  }

  @Override
  public final void run() throws RemoteException {
    host.service.registerEventListener(listener);
  }

  @Override
  public final void onCancel() {
    this.listener.onBundleReceived(null);
  }
}
