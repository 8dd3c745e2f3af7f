/*
 * Switches the sound option off by swapping the on and off buttons and storing true under
 * "soundPref". Unlike the music listeners, it does not pause or stop any player itself, so true
 * here means sound is off.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;

/**
 * Acts only while the on button is shown. It swaps the shown buttons and stores the choice.
 */
public class SoundOffClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public SoundOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        if (ActivitySetting.isViewVisible(this.setting, this.setting.soundOnButton)) {

            ActivitySetting.setViewVisible(this.setting, this.setting.soundOnButton, false);

            ActivitySetting.setViewVisible(this.setting, this.setting.soundOffButton, true);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.setting.getApplicationContext());
            SharedPreferences.Editor edit = prefs.edit();
            // This uses the same inverted meaning as "musicPref": true records that sound is off,
            // and SoundOnClickListener writes false.
            edit.putBoolean("soundPref", true);
            edit.apply();
        }
    }
}
