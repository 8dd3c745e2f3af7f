/*
 * Exposes a NativeAdModel through a binder stub. Text, extras and flags are read straight from the
 * model at each call. Images and the logo are rebuilt as RemoteImageImpl objects, and the icon is
 * wrapped while the video controller is unwrapped to its delegate. Several methods only check that
 * the model is not null and then return a fixed value or nothing. trackInteraction is the only
 * method that calls into the model itself.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.View;

import mediation.NativeAdModel;
import video.PlaybackController;
import wrapping.ValueWrapper;
import wrapping.WrappedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class UnifiedNativeAdAdapter extends NativeAdBinderStub
{
    public final NativeAdModel model;

    public UnifiedNativeAdAdapter(NativeAdModel adModel)
    {
        model = adModel;
    }

    @Override
    public final String getHeadline()
    {
        return model.headline;
    }

    @Override
    public final List getImages()
    {
        List list = model.images;
        ArrayList arraylist = new ArrayList();
        // A null image list gives an empty list, not null. Each entry is cast to ImageData, so any
        // other kind of entry throws ClassCastException.
        if (list != null)
        {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) 
            {
                ImageData data = (ImageData) iterator.next();
                // Each image is copied field by field into a new RemoteImageImpl. The model's own
                // ImageData is never handed out.
                RemoteImageImpl image = new RemoteImageImpl(data.drawable, data.uri, data.scale, data.width, data.height);
                arraylist.add(image);
            }
        }
        return arraylist;
    }

    @Override
    public final String getBody()
    {
        return model.body;
    }

    @Override
    public final RemoteImage getLogo()
    {
        // A null logo returns null instead of an empty image.
        ImageData logo = (ImageData) model.logo;
        if (logo != null)
        {
            return new RemoteImageImpl(logo.drawable, logo.uri, logo.scale, logo.width, logo.height);
        } else
        {
            return null;
        }
    }

    @Override
    public final String getCallToAction()
    {
        return model.callToAction;
    }

    @Override
    public final String getAdvertiser()
    {
        return model.advertiser;
    }

    @Override
    public final double getStarRatingValue()
    {
        // -1 stands for a missing rating.
        Double rating = model.starRating;
        if (rating != null)
        {
            return rating.doubleValue();
        }
        return -1.0;
    }

    @Override
    public final String getStore()
    {
        return model.store;
    }

    @Override
    public final String getPrice()
    {
        return model.price;
    }

    @Override
    public final VideoControllerBinder getVideoController()
    {
        PlaybackController controller = model.videoController;
        if (controller != null)
        {
            // The caller gets the controller's delegate, not the controller itself, and gets null
            // when there is no controller.
            return controller.getDelegate();
        }
        return null;
    }

    @Override
    public final void recordImpression()
    {
        // Nothing to record; only a missing model fails.
        if (model == null)
        {
            // throw null raises NullPointerException, so a null model fails here just as a direct
            // field read would.
            throw null;
        }
    }

    @Override
    public final void trackView(WrappedValue handle)
    {
        // The handle is unwrapped and cast before the model check. A handle that does not hold a
        // View therefore throws ClassCastException first.
        View view = (View)ValueWrapper.unwrap(handle);
        if (model == null)
        {
            throw null;
        }
    }

    @Override
    public final WrappedValue getAdChoicesContent()
    {
        if (model == null)
        {
            throw null;
        }
        // When the model exists, this always returns null; the check only decides whether the call
        // throws.
        return null;
    }

    @Override
    public final void untrackView(WrappedValue handle)
    {
        View view = (View)ValueWrapper.unwrap(handle);
        if (model == null)
        {
            throw null;
        }
    }

    @Override
    public final boolean getOverrideClickHandling()
    {
        // Direct reads like this one throw NullPointerException on a null model, with no separate
        // check.
        return model.overrideClickHandling;
    }

    @Override
    public final void trackInteraction(WrappedValue view, WrappedValue clickableViews, WrappedValue nonClickableViews)
    {
        // The first handle is cast to View and the other two to HashMap. A wrapped value of
        // another type throws ClassCastException before trackViews runs.
        model.trackViews((View)ValueWrapper.unwrap(view), (HashMap)ValueWrapper.unwrap(clickableViews), (HashMap)ValueWrapper.unwrap(nonClickableViews));
    }

    @Override
    public final float getStarRating()
    {
        if (model == null)
        {
            throw null;
        }
        // Always returns 0 for an existing model. The model's rating is only returned by
        // getStarRatingValue.
        return 0.0F;
    }

    @Override
    public final AdAttribution getAttribution()
    {
        // No attribution is ever supplied, so callers always get null.
        return null;
    }

    @Override
    public final WrappedValue getMediaView()
    {
        if (model == null)
        {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean hasVideoContent()
    {
        return model.hasVideoContent;
    }

    @Override
    public final WrappedValue getIcon()
    {
        WrappedValue icon = null;
        if (model.icon != null)
        {
            // A non-null icon is wrapped in a new ValueWrapper on each call, and a null icon gives
            // null.
            icon = new ValueWrapper<>(model.icon);
        }
        return icon;
    }

    @Override
    public final Bundle getExtras()
    {
        return model.extras;
    }
}
