/*
 * Sets both scale factors of the captured view back to 1.0 when run, returning it to its unscaled
 * size whatever scale it had before.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;

public class ViewScaleResetRunnable implements Runnable {
    private final ActivitySetting setting;
    private final View view;

    public ViewScaleResetRunnable(ActivitySetting setting, View view) {
        this.setting = setting;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.setScaleX(1.0f);
        this.view.setScaleY(1.0f);
    }
}
