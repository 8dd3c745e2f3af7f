/*
 * Forwards a screen name and class for an activity to setCurrentScreen. The activity is wrapped in
 * an ObjectWrapper only when run executes. Its long argument is the inherited timestamp field,
 * while the exposure and session tasks send elapsedTimestamp instead.
 */
package app.measurement.bridge;

import android.app.Activity;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/**
 * Background task to set the current screen via the measurement service.
 */
public final class SetCurrentScreenTask extends AppMeasurementTaskHost.Task {
  public final Activity activity;
  public final AppMeasurementTaskHost host;
  public final String screenName;

  public final String screenClass;

  public SetCurrentScreenTask(AppMeasurementTaskHost host, Activity activity, String screenName, String screenClass) {
    host.super(true);
    this.host = host;
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
  }

  @Override
  public final void run() throws RemoteException {
    host.service.setCurrentScreen(new ObjectWrapper<>(activity), screenName, screenClass, timestamp);
  }
}
