/*
 * Closes the settings screen on any click. Every toggle listener stores its preference when it is
 * clicked, so nothing needs saving here.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;

public class SettingCloseClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public SettingCloseClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        this.setting.finish();
    }
}
