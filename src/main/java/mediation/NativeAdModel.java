package mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import formats.NativeAssets;
import video.PlaybackController;

/**
 * A native ad as a mediation adapter maps it: its assets and how it wants its views tracked.
 */
public class NativeAdModel
{
    public String headline;
    public List<NativeAssets.Image> images;
    public String body;
    public NativeAssets.Image logo;
    public String callToAction;
    public String advertiser;
    /**
     * The rating is boxed so it can stay null, unlike a primitive double.
     */
    public Double starRating;
    public String store;
    public String price;
    public PlaybackController videoController;
    public boolean overrideClickHandling;
    public boolean hasVideoContent;
    public Object icon;
    /**
     * Extras start as an empty Bundle rather than null, so adapters can add to them directly.
     */
    public Bundle extras = new Bundle();

    /** Called when the ad's views are shown; an adapter that tracks them itself overrides it. */
    public void trackViews(View containerView, Map<String, View> clickableViews, Map<String, View> nonClickableViews)
    {
    }
}
