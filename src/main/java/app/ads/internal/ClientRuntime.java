package app.ads.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK client's process-wide state: its flags.
 */
public final class ClientRuntime
{
    /** The flag values set for this process; a flag not set has its default. */
    public static final class Flags
    {
        /**
         * ConcurrentHashMap takes no null keys or values, so a flag cannot be set to null; remove
         * it to fall back to its default.
         */
        public final Map<FlagDefinitions.Flag<?>, Object> values = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(FlagDefinitions.Flag<T> flag)
        {
            // The cast is unchecked: a stored value of the wrong type fails only where the caller
            // uses it.
            return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
        }
    }

    /**
     * One instance per class loader, made when the class loads.
     */
    public static final ClientRuntime instance = new ClientRuntime();

    public final Flags flags = new Flags();
}
