/*
 * Passes destroy, pause and resume callbacks on to one web content object and ignores the context
 * argument.
 */
package app.ads.internal;

import android.content.Context;

public final class LifecycleForwarder
    implements LifecycleListener
{
    public final AdWebContent webContent;

    public LifecycleForwarder(AdWebContent content)
    {
        // Lifecycle events are only forwarded while the flag is on.
        if (!ClientRuntime.instance.flags.get(FlagDefinitions.lifecycleForwarding))
        {
            // The flag is read only here. If it is off, the content is dropped, and every later
            // callback does nothing even if the flag turns on afterwards.
            content = null;
        }
        webContent = content;
    }

    @Override
    public final void onDestroy(Context context)
    {
        if (webContent != null)
        {
            webContent.destroy();
        }
    }

    @Override
    public final void onPause(Context context)
    {
        if (webContent != null)
        {
            webContent.onPause();
        }
    }

    @Override
    public final void onResume(Context context)
    {
        if (webContent != null)
        {
            webContent.onResume();
        }
    }
}
