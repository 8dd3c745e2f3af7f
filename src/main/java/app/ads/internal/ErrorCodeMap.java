/*
 * Builds the same ordinal table as AdResultCodeMap, mapping each ProtoMessage.Operation to 1
 * through 7 and leaving any other ordinal at 0.
 */
package app.ads.internal;

public final class ErrorCodeMap
{
    // Lookup table indexed by operation ordinal.
    public static final int ordinalMap[];

    static 
    {
        // Each slot is set inside its own try. A constant missing at run time then only leaves
        // that one slot at 0 instead of failing class loading. For example, GET_PARSER's slot
        // always holds 5.
        ordinalMap = new int[ProtoMessage.Operation.values().length];
        try
        {
            ordinalMap[ProtoMessage.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[ProtoMessage.Operation.NEW_BUILDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[ProtoMessage.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[ProtoMessage.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[ProtoMessage.Operation.GET_PARSER.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[ProtoMessage.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) { }
        try
        {
            ordinalMap[ProtoMessage.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) { }
    }
}
