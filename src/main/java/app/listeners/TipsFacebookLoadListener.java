/*
 * Adds each loaded native ad to tips.nativeAds and clears the loading flag. Once adLoader reports
 * that it has stopped loading, the tips are shown together with every ad collected so far.
 */
package app.listeners;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;

import java.util.List;

import nativeads.NativeAd;

public class TipsFacebookLoadListener implements NativeAd.OnNativeAdLoadedListener {
    private final ActivityTips tips;
    private final List list;

    public TipsFacebookLoadListener(ActivityTips tips, List list) {
        this.tips = tips;
        this.list = list;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        this.tips.nativeAds.add(ad);
        this.tips.setAdLoading(false);

        if (!this.tips.adLoader.isLoading()) {
            ActivityTips.showTipsWithNativeAds(this.tips, this.list);
        }
    }
}
