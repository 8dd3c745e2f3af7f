/*
 * Waits on a Facebook Audience Network NativeAdsManager for one tips list. On success it shows the
 * tips built from the manager's ads, and on error it shows the plain tips at the same index.
 */
package app.listeners;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

public class TipsNativeAdsListener implements NativeAdsManager.Listener {
    private final ActivityTips tips;
    private final List list;
    private final int index;

    public TipsNativeAdsListener(ActivityTips tips, List list, int index) {
        this.tips = tips;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onAdsLoaded() {
        this.tips.showTipsWithFacebookAds(this.list, this.index, this.tips.nativeAdsManager);
        // Both callbacks clear the loading flag after showing the tips, so the loading state ends
        // whether or not ads arrived.
        this.tips.setAdLoading(false);
    }

    @Override
    public void onAdError(AdError adError) {
        ActivityTips.showTips(this.tips, this.list, this.index);
        this.tips.setAdLoading(false);
    }
}
