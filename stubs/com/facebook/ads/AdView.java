// Stand-in for Audience Network's banner AdView. loadAd() reports on the main looper: a non-empty
// placement id loads and shows a line of text, an empty one fails.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                if (listener != null) listener.onError(this, AdError.NO_FILL);
                return;
            }
            setText("Audience Network banner " + placementId);
            if (listener != null) listener.onAdLoaded(this);
        });
    }
}
