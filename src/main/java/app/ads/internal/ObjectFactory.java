package app.ads.internal;

/**
 * A value source of objects of any type.
 */
public interface ObjectFactory extends ValueSource<Object>
{
}
