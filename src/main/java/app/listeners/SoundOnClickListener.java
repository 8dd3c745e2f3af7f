/*
 * Switches the sound option back on by showing the on button, hiding the off button and storing
 * false under "soundPref". No playback is started here, so the stored flag is the only effect
 * beyond the buttons.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;

/**
 * Acts only while the off button is shown. It swaps the shown buttons and stores the choice.
 */
public class SoundOnClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public SoundOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        if (ActivitySetting.isViewVisible(this.setting, this.setting.soundOffButton)) {

            ActivitySetting.setViewVisible(this.setting, this.setting.soundOnButton, true);

            ActivitySetting.setViewVisible(this.setting, this.setting.soundOffButton, false);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.setting.getApplicationContext());
            SharedPreferences.Editor edit = prefs.edit();
            // false records that sound is on, the inverse of what SoundOffClickListener stores.
            // apply writes it asynchronously.
            edit.putBoolean("soundPref", false);
            edit.apply();
        }
    }
}
