package app.ads.internal;

import android.content.Context;

/**
 * Told when the screen showing an ad pauses, resumes or is destroyed.
 */
public interface LifecycleListener
{
    /**
     * The context comes with each call, so a listener need not hold the screen's context itself.
     */
    void onDestroy(Context context);

    void onPause(Context context);

    void onResume(Context context);
}
