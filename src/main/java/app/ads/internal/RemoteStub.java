package app.ads.internal;

import app.measurement.bridge.BinderBase;

/**
 * Base of the ad SDK's binder stubs; the same binder base the measurement bridge uses.
 */
public class RemoteStub extends BinderBase
{
    public RemoteStub(String descriptor)
    {
        // BinderBase attaches this descriptor, so a same-process lookup gets this stub itself, not
        // a proxy.
        super(descriptor);
    }
}
