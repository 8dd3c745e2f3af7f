package video;

import app.ads.internal.VideoControllerBinder;

/**
 * Controls a native ad's video through the binder it hands out.
 */
public class PlaybackController
{
    /**
     * The delegate is fixed at construction, and getDelegate returns this same binder.
     */
    private final VideoControllerBinder delegate;

    public PlaybackController(VideoControllerBinder delegate)
    {
        this.delegate = delegate;
    }

    public VideoControllerBinder getDelegate()
    {
        return delegate;
    }
}
