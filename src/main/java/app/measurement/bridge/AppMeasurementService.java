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
   * The argument names here differ from the proxy's, which follows the order in which values are
   * written to the parcel.
   */
  void initialize(IObjectWrapper context, zzv zzv, long logErrorCallback)
      throws RemoteException;

  void logEvent(String eventName, String key, Bundle eventParameters) throws RemoteException;

  void logEventFull(
      String eventName,
      String eventParameters,
      Bundle logErrorCallback,
      boolean logFailedThrottleCallback,
      boolean logDeferredThrottleCallback,
      long logEventCallback) throws RemoteException;

  void setUserProperty(
      String propertyName,
      String propertyValueRaw,
      IObjectWrapper pluginContext,
      boolean logErrorCallback,
      long logFailedThrottleCallback) throws RemoteException;

  /**
   * excludePrivate is sent as a boolean through ParcelUtils rather than as an int.
   */
  void getUserProperties(String name, String key, boolean excludePrivate, BundleReceiver receiver) throws RemoteException;

  void requestUserProperties(String origin, String name, BundleReceiver receiver) throws RemoteException;

  /**
   * The long argument is the elapsed timestamp that the tasks pass.
   */
  void setMinimumSessionDuration(String name, long _id) throws RemoteException;

  void setDefaultEventParameters(Bundle name, long _id) throws RemoteException;

  void registerEventListener(BundleReceiver listener) throws RemoteException;

  void getMaxUserProperties(String package_name, BundleReceiver receiver) throws RemoteException;

  void getCurrentScreenName(BundleReceiver receiver) throws RemoteException;

  void endAdUnitExposure(String name, long _id) throws RemoteException;

  void getConditionalUserProperties(Bundle eventName, BundleReceiver scopeId, long logEventCallback) throws RemoteException;

  void logEventWithContext(IObjectWrapper iObjectWrapper, Bundle scopeId, long logEventCallback) throws RemoteException;

  /**
   * The first string is the screen name and the second the screen class, in task order.
   */
  void setCurrentScreen(IObjectWrapper iObjectWrapper, String tag, String screenName, long zzv) throws RemoteException;

  void getAppInstanceId(BundleReceiver receiver) throws RemoteException;

  void unregisterEventListener(BundleReceiver listener) throws RemoteException;

  void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException;

  void onActivityStarted(IObjectWrapper iObjectWrapper, long logEventCallback) throws RemoteException;

  void onActivityStopped(IObjectWrapper iObjectWrapper, long logEventCallback) throws RemoteException;

  /**
   * Three wrapped objects are written in this order; the receiving side reads them positionally.
   */
  void logHealthData(int iInt, String eventName, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) throws RemoteException;

  void setEventCallback(IObjectWrapper iObjectWrapper, BundleReceiver listener, long logEventCallback) throws RemoteException;

  void onActivityPaused(IObjectWrapper iObjectWrapper, long logEventCallback) throws RemoteException;

  void onActivityResumed(IObjectWrapper iObjectWrapper, long logEventCallback) throws RemoteException;

  void onActivitySaved(IObjectWrapper iObjectWrapper, long logEventCallback) throws RemoteException;
}
