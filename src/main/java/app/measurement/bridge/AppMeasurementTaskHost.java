package app.measurement.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the measurement tasks one after another off the caller's thread and holds what they share:
 * the measurement service once loaded, the events waiting for it, and the last error.
 */
public class AppMeasurementTaskHost {
  /** Loads the module by the remote policy, the highest version, even when no origin is given. */
  public static boolean preferLocal;

  /** The application context prepared for the module lookup. */
  public static Context appContext;

  /**
   * One thread runs the tasks in submission order, one at a time, so state touched only by tasks
   * needs no locking.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public AppMeasurementService service;
  public List<Bundle> pendingEvents;
  public String cachedOrigin;
  public Exception lastError;
  /** Set by a fatal error: later tasks are cancelled instead of run. */
  public boolean disabled;

  /** An origin is forwarded only when both its package name and app instance id are given. */
  public static boolean matchesOrigin(String packageName, String appInstanceId) {
    // Empty strings count as given; only a null leaves the origin out.
    return packageName != null && appInstanceId != null;
  }

  public static void prepareContext(Context context) {
    // The application context outlives any screen, so holding it statically keeps no activity
    // alive.
    appContext = context.getApplicationContext();
  }

  public void reportError(Exception error, boolean fatal, boolean fromTask) {
    // Only the latest error is kept.
    lastError = error;
    // Once a fatal error sets it, disabled stays set: a later non-fatal error cannot clear it.
    disabled |= fatal;
    Log.w("AppMeasurement", (fromTask ? "Task failed" : "Measurement service unavailable") + ": " + error);
  }

  public void execute(Task task) {
    executor.execute(task::runOrCancel);
  }

  /**
   * One call to the service, stamped with the wall-clock and elapsed time when it was made.
   */
  public abstract class Task {
    /**
     * Both times are taken when the task is built, not when it runs, so waiting in the queue does
     * not shift them; the elapsed time ignores wall-clock changes.
     */
    public final long timestamp = System.currentTimeMillis();
    public final long elapsedTimestamp = SystemClock.elapsedRealtime();
    /** Whether a failure of this task is reported. */
    public final boolean reportsErrors;

    public Task(boolean reportsErrors) {
      this.reportsErrors = reportsErrors;
    }

    public abstract void run() throws RemoteException;

    /** Called instead of, or after a failed, run; callbacks waiting for an answer get none. */
    public void onCancel() {
    }

    final void runOrCancel() {
      if (disabled) {
        onCancel();
        return;
      }
      try {
        // Only Exception is caught; an Error escapes and onCancel is not called.
        run();
      } catch (Exception e) {
        // A task failure is reported as non-fatal, so it never disables the host.
        if (reportsErrors) {
          reportError(e, false, true);
        }
        // Runs whether or not the failure was reported, so a waiting callback learns it gets no
        // answer.
        onCancel();
      }
    }
  }
}
