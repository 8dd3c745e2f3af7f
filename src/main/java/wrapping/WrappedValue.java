package wrapping;

import app.dynamic.IObjectWrapper;

/**
 * The ad SDK's name for an object wrapper handle.
 */
public interface WrappedValue extends IObjectWrapper
{
}
