package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the ad SDK's binder proxies: each call is a parcel that starts with the interface token,
 * sent with its transaction code. A failed call is thrown as an IllegalStateException.
 */
public class RemoteProxy implements IInterface
{
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor)
    {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    /**
     * The token goes first and the arguments after it; the stub checks the token before reading
     * them.
     */
    public Parcel obtainData()
    {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data, which it recycles, and waits for the reply. */
    public void transact(int code, Parcel data)
    {
        Parcel reply = Parcel.obtain();
        try
        {
            // Flags 0 makes a two-way call: the thread blocks until the remote side replies.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply; only RemoteException is
            // wrapped below.
            reply.readException();
        }
        catch (RemoteException e)
        {
            throw new IllegalStateException(e);
        }
        finally
        {
            // Both parcels are recycled, so a caller must not touch data after this and gets no
            // reply values back.
            data.recycle();
            reply.recycle();
        }
    }
}
