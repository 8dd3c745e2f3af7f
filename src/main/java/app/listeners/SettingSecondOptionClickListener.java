package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;

/**
 * Runs the second settings option, then plays the press animation on its button. The handler is
 * called before the animation starts.
 */
public class SettingSecondOptionClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public SettingSecondOptionClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
         ActivitySetting.handleSecondOption(this.setting);

        ActivitySetting activitySetting = this.setting;
         ActivitySetting.animateClick(activitySetting,this.setting.secondOptionButton);
    }
}
