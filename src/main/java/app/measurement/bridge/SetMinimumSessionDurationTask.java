/*
 * Passes name to setMinimumSessionDuration, using the inherited elapsedTimestamp rather than the
 * timestamp field as the long argument. The task defines no onCancel of its own.
 */
package app.measurement.bridge;

import android.os.RemoteException;

/**
 * Background task to set minimum session duration.
 */
public final class SetMinimumSessionDurationTask extends AppMeasurementTaskHost.Task {
  public final AppMeasurementTaskHost host;

  public final String name;

  public SetMinimumSessionDurationTask(AppMeasurementTaskHost host, String name) {
    host.super(true);
    this.host = host;
    this.name = name;
  }

  @Override
  public final void run() throws RemoteException {
    host.service.setMinimumSessionDuration(name, elapsedTimestamp);
  }
}
