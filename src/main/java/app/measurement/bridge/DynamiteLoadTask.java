package app.measurement.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzv;

import java.util.ArrayList;

/**
 * Background task that loads the measurement dynamite module and initializes the remote
 * measurement service with it.
 */
public final class DynamiteLoadTask extends AppMeasurementTaskHost.Task {

  public final AppMeasurementTaskHost host;

  public final Bundle intentMetadata;

  public final String appInstanceId;

  public final String remoteServicePackageName;

  public final Context context;

  public DynamiteLoadTask(
      AppMeasurementTaskHost host,
      String remoteServicePackageName,
      String appInstanceId,
      Context context,
      Bundle intentMetadata) {
    host.super(true);
    this.host = host;
    this.remoteServicePackageName = remoteServicePackageName;
    this.appInstanceId = appInstanceId;
    this.context = context;
    this.intentMetadata = intentMetadata;
  }

  @Override
  public final void run() {
    try {
      // Holds the events queued until the service is available.
      host.pendingEvents = new ArrayList<>();

      String appInstanceId = null;
      String remoteServicePackageName = null;
      String platform = null;
      // Origin fields are forwarded only when they match the cached origin; otherwise all three
      // stay null.
      if (AppMeasurementTaskHost.matchesOrigin(this.remoteServicePackageName, this.appInstanceId)) {
        appInstanceId = this.appInstanceId;
        remoteServicePackageName = this.remoteServicePackageName;
        platform = host.cachedOrigin;
      }

      // The context is prepared before any module lookup.
      AppMeasurementTaskHost.prepareContext(context);

      // Selects the version policy used to load the module.
      boolean useRemoteLibrary =
          AppMeasurementTaskHost.preferLocal || remoteServicePackageName != null;

      // Load the dynamite module.
      AppMeasurementService service = null;
      try {
        service =
            AppMeasurementDynamiteStub.asInterface(
                    DynamiteModule.d(
                        context,
                        useRemoteLibrary ? DynamiteModule.k : DynamiteModule.j,
                        "com.google.android.gms.measurement.dynamite")
                        .c("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
      } catch (DynamiteModule.a_2 e) {
        // A load failure is reported and leaves the service null, so the task ends below.
        host.reportError(e, true, false);
      }
      host.service = service;

      // Without a service nothing is initialized, and queued events stay pending.
      if (host.service == null) {
        return;
      }

      int mergedVersionFromLocal =
          DynamiteModule.a(context, "com.google.android.gms.measurement.dynamite");

      int mergedVersionFromRemote =
          DynamiteModule.b(context, "com.google.android.gms.measurement.dynamite");

      int mergedVersion;
      boolean useLocalVersion;
      // With remote loading, local 3 and remote 5 give merged 5 and useLocalVersion false.
      if (useRemoteLibrary) {
        // The merged version is the max of the merged versions found locally & remotely.
        mergedVersion = Math.max(mergedVersionFromLocal, mergedVersionFromRemote);

        // Set when the local version is newer than the remote version.
        useLocalVersion = mergedVersionFromRemote < mergedVersionFromLocal;
      } else {
        // Otherwise the local version wins whenever it is positive; a local 0 falls back to the
        // remote version.
        useLocalVersion = mergedVersionFromLocal > 0;
        mergedVersion = mergedVersionFromLocal > 0 ? mergedVersionFromLocal : mergedVersionFromRemote;
      }

      // Initialize the internal SDK with values it requires during operation.

      zzv params =
          new zzv(
              18102L,
              mergedVersion,
              useLocalVersion,
              platform,
              remoteServicePackageName,
              appInstanceId,
              intentMetadata);

      // A RemoteException from initialize is reported the same way as a load failure.
      host.service.initialize(new ObjectWrapper<>(context), params, timestamp);
    } catch (RemoteException e) {
      host.reportError(e, true, false);
    }
  }
}
