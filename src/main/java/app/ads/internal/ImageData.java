package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import formats.NativeAssets;

/**
 * A native ad image: its drawable, where it came from, its scale and its size in pixels.
 */
public class ImageData extends NativeAssets.Image
{
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    /**
     * Stored as given: nothing checks that scale, width or height are positive or that the
     * drawable came from the uri.
     */
    public ImageData(Drawable drawable, Uri uri, double scale, int width, int height)
    {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
