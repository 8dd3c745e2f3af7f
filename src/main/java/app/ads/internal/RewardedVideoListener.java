/*
 * Binder interface for rewarded video callbacks. One callback carries reward data, one carries an
 * int, and the other six take no arguments.
 */
package app.ads.internal;

import android.os.IInterface;

public interface RewardedVideoListener extends IInterface
{
    void onRewardItem(RewardData reward);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailed();

    void onRewardedVideoAdFailedToLoad();

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdOpened();

    void onRewardedVideoCompleted();

    void onRewardedVideoStarted(int i);
}
