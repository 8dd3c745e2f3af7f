package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;

/**
 * Runs the first settings option, the privacy policy, then plays the press animation on its
 * button. The handler is called before the animation starts.
 */
public class SettingFirstOptionClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public SettingFirstOptionClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting.openPrivacyPolicy(this.setting);

        ActivitySetting.animateClick(this.setting, this.setting.privacyText);
    }
}
