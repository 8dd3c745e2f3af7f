// Stand-in for Audience Network's NativeAdsManager. loadAds() reports on the main looper: a non-empty
// placement id loads the number of ads asked for, an empty one fails.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                if (listener != null) listener.onAdError(AdError.NO_FILL);
                return;
            }
            ads.clear();
            next = 0;
            for (int i = 1; i <= count; i++) {
                ads.add(new NativeAd(placementId, "Sponsored: Audience Network ad " + i));
            }
            if (listener != null) listener.onAdsLoaded();
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    /** Hands out the loaded ads in turn, starting again after the last. */
    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) return null;
        return ads.get(next++ % ads.size());
    }
}
