package app.ads.internal;

/**
 * Holds one value that can be replaced at any time.
 */
public final class ValueHolder
{
    /**
     * Volatile, so a write is seen by later reads on other threads; there is no compare-and-set,
     * so the last writer wins.
     */
    public volatile Object value;
}
