// Stand-in for Audience Network's NativeAd: a headline only.
package com.facebook.ads;

public class NativeAd implements Ad {
    private final String placementId;
    private final String headline;

    public NativeAd(String placementId, String headline) {
        this.placementId = placementId;
        this.headline = headline;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public String getAdHeadline() {
        return headline;
    }
}
