/*
 * Handles a failed ad load for one slot of the tips list. The tips are shown without that ad, the
 * loading flag is cleared, and once adLoader has no loads left the tips are shown with whatever
 * native ads did arrive.
 */
package app.listeners;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;

import java.util.List;

import ads.AdEventListener;

public class TipsAdLoadCallback extends AdEventListener {
    private final ActivityTips tips;
    private final List list;
    private final int index;

    public TipsAdLoadCallback(ActivityTips tips, List list, int index) {
        this.tips = tips;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        ActivityTips.showTips(this.tips, this.list, this.index);
        this.tips.setAdLoading(false);

        if (!this.tips.adLoader.isLoading()) {
            ActivityTips.showTipsWithNativeAds(this.tips, this.list);
        }
    }
}
