/*
 * Factory whose get returns the holder's value as it is at each call, not as it was at
 * construction.
 */
package app.ads.internal;

public final class InstanceProvider
    implements ObjectFactory
{
    public final ValueHolder holder;

    public InstanceProvider(ValueHolder valueHolder)
    {
        holder = valueHolder;
    }

    @Override
    public final Object get()
    {
        return holder.value;
    }
}
