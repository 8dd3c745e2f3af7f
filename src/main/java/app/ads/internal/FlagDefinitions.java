package app.ads.internal;

/**
 * The SDK's flags, each with its key and its value while none is set.
 */
public final class FlagDefinitions
{
    /**
     * Flag defines no equals, so flags compare by identity: a set value is found only through the
     * same Flag object, never through another with an equal key.
     */
    public static final class Flag<T>
    {
        public final String key;
        public final T defaultValue;

        public Flag(String key, T defaultValue)
        {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    /** Whether an ad's web content follows the lifecycle of its screen. */
    public static final Flag<Boolean> lifecycleForwarding = new Flag<>("gads:lifecycle_forwarding:enabled", true);
}
