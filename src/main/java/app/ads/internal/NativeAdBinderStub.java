/*
 * An abstract binder stub for a unified native ad: a subclass supplies the ad's assets (text,
 * images, logo, rating, video controller, extras) and handles the view tracking and impression
 * calls. The constructor registers the stub under the unified native ad interface token.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.List;

import wrapping.WrappedValue;

/**
 * Binder stub of a unified native ad: what the ad's views ask of it.
 */
public abstract class NativeAdBinderStub extends RemoteStub
{
    public NativeAdBinderStub()
    {
        // BinderBase attaches this descriptor, and incoming calls whose code is in the call range
        // must carry it as their interface token.
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    public abstract String getHeadline();

    public abstract List getImages();

    public abstract String getBody();

    public abstract RemoteImage getLogo();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract double getStarRatingValue();

    public abstract String getStore();

    public abstract String getPrice();

    public abstract VideoControllerBinder getVideoController();

    public abstract void recordImpression();

    /**
     * Views cross the binder as WrappedValue handles, not as View objects; untrackView takes the
     * same kind of handle.
     */
    public abstract void trackView(WrappedValue view);

    public abstract WrappedValue getAdChoicesContent();

    public abstract void untrackView(WrappedValue view);

    public abstract boolean getOverrideClickHandling();

    /**
     * Takes the ad's view plus its clickable and non-clickable views, each passed as a separate
     * WrappedValue.
     */
    public abstract void trackInteraction(WrappedValue view, WrappedValue clickableViews, WrappedValue nonClickableViews);

    public abstract float getStarRating();

    public abstract AdAttribution getAttribution();

    public abstract WrappedValue getMediaView();

    public abstract boolean hasVideoContent();

    public abstract WrappedValue getIcon();

    public abstract Bundle getExtras();
}
