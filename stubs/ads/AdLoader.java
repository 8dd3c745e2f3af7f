// Stand-in for Google Mobile Ads' native AdLoader. loadAds(count) reports on the main looper: a
// non-empty unit id delivers count ads one by one, still loading until the last is delivered; an
// empty one fails once.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import nativeads.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener adListener;
    private final AdEventListener eventListener;
    private int pending;

    public AdLoader(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener adListener,
                    AdEventListener eventListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        this.eventListener = eventListener;
    }

    public void loadAds(int count) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adUnitId.isEmpty()) {
            handler.post(() -> eventListener.onAdFailedToLoad(3));
            return;
        }
        pending += count;
        for (int i = 1; i <= count; i++) {
            NativeAd ad = new NativeAd("Sponsored: AdMob ad " + i);
            handler.post(() -> {
                pending--;
                adListener.onNativeAdLoaded(ad);
            });
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }
}
