package app.ads.internal;

/**
 * Gives a value each time it is asked.
 */
public interface ValueSource<T>
{
    /**
     * Nothing here says whether each call gives a new value or the same one.
     */
    T get();
}
