package app.ads.internal;

/**
 * A lite protocol buffer message as the ad SDK's generated messages see it.
 */
public abstract class ProtoMessage
{
    /**
     * What a generated message's dynamic method is asked to do. Its switch lists them
     * NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE, GET_PARSER,
     * GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, which the ordinal tables map to 1..7.
     */
    public enum Operation
    {
        /**
         * Declaration order differs from the switch order, so ordinal() runs from 0 here to 6 for
         * GET_PARSER and is not the 1..7 value of the ordinal tables.
         */
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }
}
