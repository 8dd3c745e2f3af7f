package app.ads.internal;

/**
 * Maps operation ordinals to small switch indices.
 */
public final class ErrorCodeMap
{
    // Lookup table indexed by operation ordinal.
    public static final int ordinalMap[];

    static 
    {
        // Sized to the enum; ordinals not set stay 0, which means unmapped.
        ordinalMap = new int[ProtoMessage.Operation.values().length];
        try
        {
            // Each entry is guarded so a missing enum constant leaves that slot at 0 instead of
            // failing class init.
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
