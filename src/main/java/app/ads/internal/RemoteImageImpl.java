package app.ads.internal;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A native ad image as a binder, with the same values as the image it was copied from.
 */
public class RemoteImageImpl extends RemoteStub implements RemoteImage
{
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    /**
     * The drawable and uri are kept as references, so the drawable object is shared with whatever
     * holds the same values.
     */
    public RemoteImageImpl(Drawable drawable, Uri uri, double scale, int width, int height)
    {
        // Callers in other processes must send this token.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
