/*
 * Loads the tips list through TipsLoader and decides how to show it. A successful load goes to the
 * AdMob or Facebook ad path chosen by adConfig.adNetwork, ignoring case, and a failed load shows
 * the error view.
 */
package app.listeners;

import android.content.Context;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;

import java.util.List;

import loaders.TipsLoader;

public class TipsLoadTask extends TipsLoader {
    private final ActivityTips tips;

    public TipsLoadTask(ActivityTips tips, Context context, String url) {
        super(context, url);
        this.tips = tips;
    }

    @Override
    public void onLoadStarted() {
        ActivityTips.showLoading(tips, true);
    }

    @Override
    public void onLoadFinished(String response,  List<Object> list, String result, int numberAds) {
        if (result.equalsIgnoreCase("done")) {
            // If adNetwork is neither "admob" nor "facebook", the tips are shown without ads.
            if (this.tips.adConfig.adNetwork.equalsIgnoreCase("admob")) {
                // numberAds from the loader is passed on unchanged, whichever of the three paths
                // is taken.
                ActivityTips.loadAdmobAds(this.tips, this.tips.adConfig.admobNativeUnitId, list, numberAds);
            } else if (this.tips.adConfig.adNetwork.equalsIgnoreCase("facebook")) {
                ActivityTips.loadFacebookAds(this.tips, this.tips.adConfig.facebookPlacementId, list, numberAds);
            } else {
                ActivityTips.showTips(this.tips, list, numberAds);
            }
        } else {
            // Any result other than "done" shows the error, and response and list are not used.
            ActivityTips.showLoadError(this.tips);
        }
    }
}
