/*
 * Declares the calls the measurement dynamite service accepts over Binder, and
 * AppMeasurementServiceProxy implements each one by writing its arguments into a Parcel and
 * sending a numbered transaction. Every method is void, so no result comes back as a return value.
 * Methods that fetch data instead take a BundleReceiver, whose stub side is called back with a
 * Bundle. Fifteen of the twenty-five methods carry a long timestamp, always as their last
 * argument.
 */
package app.measurement.bridge;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;

import com.google.android.gms.internal.measurement.zzv;

/**
 * Binder interface of the measurement dynamite service.
 */
public interface AppMeasurementService extends IInterface {

  /**
   * Sent as transaction 1. DynamiteLoadTask calls it after loading the module, passing the context
   * in an ObjectWrapper and a zzv that holds the merged module version and the local-version flag.
   */
  void initialize(IObjectWrapper context, zzv params, long timestamp)
      throws RemoteException;

  /**
   * Sends only the name, key and bundle under code 9. logEventFull, under code 2, adds the two
   * throttle-callback flags and a timestamp.
   */
  void logEvent(String eventName, String key, Bundle eventParameters) throws RemoteException;

  void logEventFull(
      String eventName,
      String key,
      Bundle eventParameters,
      boolean logFailedThrottleCallback,
      boolean logDeferredThrottleCallback,
      long timestamp) throws RemoteException;

  void setUserProperty(
      String propertyName,
      String propertyValueRaw,
      IObjectWrapper pluginContext,
      boolean logErrorCallback,
      long timestamp) throws RemoteException;

  /**
   * Writes excludePrivate through ParcelUtils.writeBoolean under code 5. requestUserProperties
   * below sends origin and name under code 10, and it is the one GetUserPropertiesTask uses.
   */
  void getUserProperties(String name, String key, boolean excludePrivate, BundleReceiver receiver) throws RemoteException;

  void requestUserProperties(String origin, String name, BundleReceiver receiver) throws RemoteException;

  void setMinimumSessionDuration(String name, long timestamp) throws RemoteException;

  void setDefaultEventParameters(Bundle parameters, long timestamp) throws RemoteException;

  void registerEventListener(BundleReceiver listener) throws RemoteException;

  void getMaxUserProperties(String package_name, BundleReceiver receiver) throws RemoteException;

  void getCurrentScreenName(BundleReceiver receiver) throws RemoteException;

  void endAdUnitExposure(String name, long timestamp) throws RemoteException;

  void getConditionalUserProperties(Bundle parameters, BundleReceiver receiver, long timestamp) throws RemoteException;

  void logEventWithContext(IObjectWrapper context, Bundle parameters, long timestamp) throws RemoteException;

  void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

  void getAppInstanceId(BundleReceiver receiver) throws RemoteException;

  /**
   * Code 21 in the proxy; SetEventListenerTask is the task whose run calls this.
   */
  void unregisterEventListener(BundleReceiver listener) throws RemoteException;

  void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException;

  void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

  void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

  void logHealthData(int iInt, String eventName, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException;

  void setEventCallback(IObjectWrapper iObjectWrapper, BundleReceiver listener, long timestamp) throws RemoteException;

  void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

  void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

  void onActivitySaved(IObjectWrapper activity, long timestamp) throws RemoteException;
}
