package app.measurement.bridge;

import android.os.RemoteException;

/** Forwards the end of an ad unit exposure to the measurement service. */
public final class EndAdUnitExposureTask extends AppMeasurementTaskHost.Task {
  public final AppMeasurementTaskHost host;

  public final String name;

  public EndAdUnitExposureTask(AppMeasurementTaskHost host, String name) {
    host.super(true);
    this.host = host;
    this.name = name;
  }

  @Override
  public final void run() throws RemoteException {
    // The elapsed timestamp marks the end of the exposure.
    host.service.endAdUnitExposure(name, elapsedTimestamp);
  }
}
