/*
 * Client side of a binder listener. Each call packs its arguments into a parcel from obtainData
 * and sends it with transact under a fixed code, so the receiver tells calls apart by that code
 * alone. The twenty methods each use a different code from 1 to 20, and the codes do not follow
 * the method order. Ints and strings are written straight onto the parcel, while interfaces and
 * parcelables go through ParcelWriter.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzasd;

public final class MediationAdapterListenerProxy extends RemoteProxy implements MediationAdapterListener
{
    public MediationAdapterListenerProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onAdLoaded()
    {
        // Calls without arguments send a parcel with nothing written to it, so only the code (2
        // here) carries meaning.
        transact(2, obtainData());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        Parcel parcel = obtainData();
        parcel.writeInt(errorCode);
        // The payload is a single int. onAdErrorCode sends the same shape under code 17, so only
        // the code separates the two.
        transact(3, parcel);
    }

    @Override
    public final void onAdClosed()
    {
        transact(5, obtainData());
    }

    @Override
    public final void setAdClickListener(AdClickListener listener)
    {
        Parcel parcel = obtainData();
        // The payload is one interface reference and nothing else.
        ParcelWriter.writeStrongInterface(parcel, listener);
        transact(7, parcel);
    }

    @Override
    public final void onAdLeftApplication()
    {
        transact(4, obtainData());
    }

    @Override
    public final void onAdOpened()
    {
        transact(6, obtainData());
    }

    @Override
    public final void onVideoStarted()
    {
        transact(13, obtainData());
    }

    @Override
    public final void onAdImpression()
    {
        transact(8, obtainData());
    }

    @Override
    public final void onVideoEnded()
    {
        transact(15, obtainData());
    }

    @Override
    public final void onAppEvent(zzasd appEvent)
    {
        Parcel parcel = obtainData();
        // The event and the reward bundle (code 19) both go through writeParcelable, so they share
        // one encoding.
        ParcelWriter.writeParcelable(parcel, appEvent);
        transact(14, parcel);
    }

    @Override
    public final void onRewardGranted(Bundle reward)
    {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, reward);
        transact(19, parcel);
    }

    @Override
    public final void onRewardedVideoCompleted()
    {
        transact(20, obtainData());
    }

    @Override
    public final void onAdRewardReady()
    {
        transact(18, obtainData());
    }

    @Override
    public final void onAdErrorCode(int errorCode)
    {
        Parcel parcel = obtainData();
        parcel.writeInt(errorCode);
        transact(17, parcel);
    }

    @Override
    public final void onAdMetadata(String metadata)
    {
        Parcel parcel = obtainData();
        parcel.writeString(metadata);
        transact(12, parcel);
    }

    @Override
    public final void onAdSignal(SignalHandle signal, String value)
    {
        Parcel parcel = obtainData();
        // The handle is written before the string, and the receiver must read them in that same
        // order.
        ParcelWriter.writeStrongInterface(parcel, signal);
        parcel.writeString(value);
        transact(10, parcel);
    }

    @Override
    public final void onAdRequested()
    {
        transact(1, obtainData());
    }

    @Override
    public final void onAdStateChanged(AdState state)
    {
        Parcel parcel = obtainData();
        ParcelWriter.writeStrongInterface(parcel, state);
        transact(16, parcel);
    }

    @Override
    public final void onAdDismissed()
    {
        transact(11, obtainData());
    }

    @Override
    public final void onCustomEvent(String name, String value)
    {
        Parcel parcel = obtainData();
        parcel.writeString(name);
        // name goes first and value second. Swapping these writes would swap the two on the
        // receiving side.
        parcel.writeString(value);
        transact(9, parcel);
    }
}
