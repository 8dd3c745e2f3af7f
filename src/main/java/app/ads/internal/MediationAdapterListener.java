/*
 * Declares, as a binder interface, every callback through which a mediation adapter reports its
 * ad: requests, loads and load failures, opening and closing, clicks, impressions, video progress,
 * rewards, and custom, signal and app events.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzasd;

/**
 * Binder interface through which a mediation adapter reports its ad's events.
 */
public interface MediationAdapterListener extends IInterface
{
    void onAdRequested();

    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdClosed();

    void onAdOpened();

    /**
     * Unlike the other callbacks, this one does not report an event; it hands over a binder
     * interface that is told of clicks later.
     */
    void setAdClickListener(AdClickListener listener);

    void onAdImpression();

    void onCustomEvent(String name, String value);

    void onAdSignal(SignalHandle signal, String value);

    void onAdDismissed();

    void onAdMetadata(String metadata);

    void onVideoStarted();

    void onAppEvent(zzasd appEvent);

    void onVideoEnded();

    void onAdStateChanged(AdState state);

    void onAdErrorCode(int errorCode);

    void onAdRewardReady();

    void onRewardGranted(Bundle reward);

    void onRewardedVideoCompleted();
}
