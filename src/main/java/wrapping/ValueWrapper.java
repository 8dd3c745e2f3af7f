package wrapping;

import app.dynamic.ObjectWrapper;

/**
 * The ad SDK's name for ObjectWrapper; unwrap is ObjectWrapper's.
 */
public class ValueWrapper<T> extends ObjectWrapper<T> implements WrappedValue
{
    /**
     * The constructor only passes the value to ObjectWrapper. The class adds just the WrappedValue
     * type.
     */
    public ValueWrapper(T wrapped)
    {
        super(wrapped);
    }
}
