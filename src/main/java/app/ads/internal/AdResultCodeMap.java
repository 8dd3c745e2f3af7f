package app.ads.internal;

/**
 * Maps operation ordinals to switch indices 1 to 7.
 */
public final class AdResultCodeMap
{
    // Lookup table indexed by operation ordinal.
    public static final int ordinalMap[];

    static 
    {
        // Unset ordinals keep 0, meaning unmapped.
        ordinalMap = new int[ProtoMessage.Operation.values().length];
        try
        {
            // A missing enum constant only skips its slot instead of failing class init.
            ordinalMap[3] = 1;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError ignored) { }
    }
}
