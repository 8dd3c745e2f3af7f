package formats;

/**
 * The assets of a native ad.
 */
public final class NativeAssets
{
    /** One image asset. */
    public abstract static class Image
    {
    }
}
