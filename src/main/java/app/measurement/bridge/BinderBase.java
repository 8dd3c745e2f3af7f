package app.measurement.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs: a local Binder that is its own interface. Incoming calls must carry the
 * stub's interface token and go to dispatchTransaction; codes above the call range, and codes the
 * stub does not know, go to Binder's own handling.
 */
public class BinderBase extends Binder implements IInterface {
  private final String descriptor;

  public BinderBase(String descriptor) {
    this.descriptor = descriptor;
    // With the interface attached, queryLocalInterface returns this object for the descriptor, so
    // same-process callers skip parceling.
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // System codes such as INTERFACE_TRANSACTION lie above the call range and carry no token, so
    // they skip the check.
    if (code > LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    // Throws SecurityException when the token differs, before any argument is read.
    data.enforceInterface(descriptor);
    // Binder's own handling answers false for a call code it does not know.
    return dispatchTransaction(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
  }

  /** Handles one call; false for a code the stub does not know. */
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    return false;
  }
}
