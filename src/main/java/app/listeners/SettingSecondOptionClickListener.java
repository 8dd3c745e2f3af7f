package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;

/**
 * Runs the second settings option, more apps, then plays the press animation on its
 * button. The handler is called before the animation starts.
 */
public class SettingSecondOptionClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public SettingSecondOptionClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting.openMoreApps(this.setting);

        ActivitySetting.animateClick(this.setting, this.setting.moreAppsText);
    }
}
