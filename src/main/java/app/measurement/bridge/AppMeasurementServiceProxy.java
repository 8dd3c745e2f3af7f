/*
 * Client side of the measurement service, built by AppMeasurementDynamiteStub.asInterface when the
 * binder has no local implementation. Each interface method takes a fresh Parcel from newParcel,
 * with the interface token already written, appends its arguments in a fixed order, and hands it
 * to transact with that method's code. transact blocks until the reply arrives, rethrows any
 * exception the service recorded there, and recycles both parcels. The receiving side reads fields
 * in the order they were written, so the write order in each method is its wire format:
 * reordering, dropping or adding a write changes what the service reads.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;

import com.google.android.gms.internal.measurement.zzv;

/** Proxy that forwards calls to the remote measurement service binder. */
public final class AppMeasurementServiceProxy implements AppMeasurementService, IInterface {
  /**
   * Every transaction goes to this binder, and asBinder hands it back so the proxy can be passed
   * on as an IInterface.
   */
  public final IBinder remote;

  /**
   * Same descriptor string that asInterface queries for a local implementation; newParcel writes
   * it at the head of every request.
   */
  public final String interfaceDescriptor;

  /**
   * The binder is stored unchecked; a null binder fails only at the first transact, with a
   * NullPointerException.
   */
  public AppMeasurementServiceProxy(IBinder binder) {
    this.remote = binder;
    this.interfaceDescriptor = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";
  }

  /**
   * Transact on the remote.
   *
   * <p>This takes ownership of the data parcel.
   */
  public final void transact(int operation, Parcel data) throws RemoteException {
    // A reply parcel is needed even though no method reads a result from it, because the service
    // reports exceptions through the reply.
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 means a blocking call rather than a one-way one, so this waits for the service to
      // finish.
      this.remote.transact(operation, data, reply, 0);
      // Throws here whatever exception the service recorded in the reply; if none was recorded, it
      // returns normally.
      reply.readException();
    } finally {
      // Recycled in finally so both pooled parcels go back even when transact or readException
      // throws; the caller must not touch data after passing it in.
      data.recycle();
      reply.recycle();
    }
  }

  /**
   * Obtain a Parcel that has the interface token already written - just add data to it.
   */
  public final Parcel newParcel() {
    Parcel parcel = Parcel.obtain();
    // Must come before any argument, since it is the first item of every request.
    parcel.writeInterfaceToken(interfaceDescriptor);
    return parcel;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  @Override
  public void initialize(IObjectWrapper context, zzv params, long timestamp)
      throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, context);
    // params goes through ParcelUtils.writeParcelable, the same helper used for every Bundle in
    // this class.
    ParcelUtils.writeParcelable(data, params);
    data.writeLong(timestamp);
    transact(1, data);
  }

  @Override
  public final void logEvent(String eventName, String key, Bundle eventParameters) throws RemoteException {
    Parcel data = newParcel();
    data.writeString(eventName);
    data.writeString(key);
    ParcelUtils.writeParcelable(data, eventParameters);
    transact(9, data);
  }

  @Override
  public void logEventFull(
      String eventName,
      String key,
      Bundle eventParameters,
      boolean logFailedThrottleCallback,
      boolean logDeferredThrottleCallback,
      long timestamp)
      throws RemoteException {
    Parcel data = newParcel();
    data.writeString(eventName);
    data.writeString(key);
    ParcelUtils.writeParcelable(data, eventParameters);
    // Booleans here go out as raw ints 1 or 0, while getUserProperties uses
    // ParcelUtils.writeBoolean; each method's encoding has to stay as it is.
    data.writeInt(logFailedThrottleCallback ? 1 : 0);
    data.writeInt(logDeferredThrottleCallback ? 1 : 0);
    data.writeLong(timestamp);
    transact(2, data);
  }

  @Override
  public void setUserProperty(
      String propertyName,
      String propertyValueRaw,
      IObjectWrapper pluginContext,
      boolean logErrorCallback,
      long timestamp)
      throws RemoteException {
    Parcel data = newParcel();
    data.writeString(propertyName);
    data.writeString(propertyValueRaw);
    ParcelUtils.writeStrongInterface(data, pluginContext);
    data.writeInt(logErrorCallback ? 1 : 0);
    data.writeLong(timestamp);
    transact(4, data);
  }

  @Override
  public final void getUserProperties(String name, String key, boolean excludePrivate, BundleReceiver receiver) throws RemoteException {
    Parcel data = newParcel();
    data.writeString(name);
    data.writeString(key);
    ParcelUtils.writeBoolean(data, excludePrivate);
    ParcelUtils.writeStrongInterface(data, receiver);
    transact(5, data);
  }

  @Override
  public final void requestUserProperties(String origin, String name, BundleReceiver receiver) throws RemoteException {
    Parcel data = newParcel();
    data.writeString(origin);
    data.writeString(name);
    ParcelUtils.writeStrongInterface(data, receiver);
    // Code 10, distinct from the code 5 of getUserProperties, although both ask for user
    // properties.
    transact(10, data);
  }

  @Override
  public final void getMaxUserProperties(String package_name, BundleReceiver receiver) throws RemoteException {
    Parcel data = newParcel();
    data.writeString(package_name);
    ParcelUtils.writeStrongInterface(data, receiver);
    transact(6, data);
  }

  @Override
  public final void setDefaultEventParameters(Bundle parameters, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeParcelable(data, parameters);
    data.writeLong(timestamp);
    transact(8, data);
  }

  @Override
  public final void registerEventListener(BundleReceiver listener) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, listener);
    transact(19, data);
  }

  @Override
  public final void getCurrentScreenName(BundleReceiver receiver) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, receiver);
    transact(17, data);
  }

  @Override
  public final void getAppInstanceId(BundleReceiver receiver) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, receiver);
    transact(16, data);
  }

  @Override
  public final void getConditionalUserProperties(Bundle parameters, BundleReceiver receiver, long timestamp) throws RemoteException {
    // Order is the bundle, then the receiver, then the timestamp.
    Parcel data = newParcel();
    ParcelUtils.writeParcelable(data, parameters);
    ParcelUtils.writeStrongInterface(data, receiver);
    data.writeLong(timestamp);
    transact(32, data);
  }

  @Override
  public final void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, receiver);
    transact(22, data);
  }

  @Override
  public final void setMinimumSessionDuration(String name, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    data.writeString(name);
    data.writeLong(timestamp);
    transact(23, data);
  }

  @Override
  public final void setEventCallback(IObjectWrapper iObjectWrapper, BundleReceiver listener, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    // Two strong interfaces in a row, the wrapper first and the listener second, followed by the
    // timestamp.
    ParcelUtils.writeStrongInterface(data, iObjectWrapper);
    ParcelUtils.writeStrongInterface(data, listener);
    data.writeLong(timestamp);
    transact(31, data);
  }

  /**
   * The five lifecycle methods send the same layout, the wrapped activity then the timestamp, so
   * only the code tells the service which event it is: started 29, stopped 30, saved 25, resumed
   * 28 and paused 26. Swapping two codes would still transact without error.
   */
  @Override
  public final void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, activity);
    data.writeLong(timestamp);
    transact(29, data);
  }

  @Override
  public final void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, activity);
    data.writeLong(timestamp);
    transact(30, data);
  }

  @Override
  public final void onActivitySaved(IObjectWrapper activity, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, activity);
    data.writeLong(timestamp);
    transact(25, data);
  }

  @Override
  public final void logEventWithContext(IObjectWrapper context, Bundle parameters, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, context);
    ParcelUtils.writeParcelable(data, parameters);
    data.writeLong(timestamp);
    transact(27, data);
  }

  @Override
  public final void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, activity);
    data.writeLong(timestamp);
    transact(28, data);
  }

  @Override
  public final void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, activity);
    data.writeLong(timestamp);
    transact(26, data);
  }

  @Override
  public final void unregisterEventListener(BundleReceiver listener) throws RemoteException {
    Parcel data = newParcel();
    ParcelUtils.writeStrongInterface(data, listener);
    transact(21, data);
  }

  @Override
  public final void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    // The activity goes first, then the screen name and class, then the timestamp.
    ParcelUtils.writeStrongInterface(data, activity);
    data.writeString(screenName);
    data.writeString(screenClass);
    data.writeLong(timestamp);
    transact(15, data);
  }

  @Override
  public final void endAdUnitExposure(String name, long timestamp) throws RemoteException {
    Parcel data = newParcel();
    data.writeString(name);
    data.writeLong(timestamp);
    transact(24, data);
  }

  @Override
  public final void logHealthData(int iInt, String eventName, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException {
    Parcel data = newParcel();
    // The int goes first, before the name and the three wrappers, and no timestamp is sent.
    data.writeInt(iInt);
    data.writeString(eventName);
    ParcelUtils.writeStrongInterface(data, iObjectWrapper);
    ParcelUtils.writeStrongInterface(data, iObjectWrapper2);
    ParcelUtils.writeStrongInterface(data, iObjectWrapper3);
    transact(33, data);
  }
}
