package app.dynamic;

import android.os.IInterface;

/**
 * Binder interface of an object handed across a binder as an opaque handle.
 */
public interface IObjectWrapper extends IInterface {
}
