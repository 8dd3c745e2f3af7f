package app.dynamic;

import app.measurement.bridge.BinderBase;

/**
 * Wraps a local object as an IObjectWrapper so it can cross a binder; unwrap gives it back on the
 * same process's side.
 */
public class ObjectWrapper<T> extends BinderBase implements IObjectWrapper {
  public final T wrapped;

  public ObjectWrapper(T wrapped) {
    // Every wrapper carries this token, the one remote callers expect of an IObjectWrapper.
    super("com.google.android.gms.dynamic.IObjectWrapper");
    this.wrapped = wrapped;
  }

  /** The wrapped object, or null for null or for a handle that was not wrapped in this process. */
  public static Object unwrap(IObjectWrapper handle) {
    // Across processes asBinder is a proxy, never an ObjectWrapper, so only a handle made in this
    // process unwraps.
    return handle != null && handle.asBinder() instanceof ObjectWrapper
        ? ((ObjectWrapper<?>) handle.asBinder()).wrapped
        : null;
  }
}
