package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;

/**
 * Acts only while the on button is active. It swaps the active state and stores the choice.
 */
public class SoundOffClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public SoundOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        if ( ActivitySetting.isButtonActive(this.setting,this.setting.soundOnButton)) {

             ActivitySetting.setButtonActive(this.setting,this.setting.soundOnButton,false);

             ActivitySetting.setButtonActive(this.setting,this.setting.soundOffButton, true);

            // Stored as "soundPref" = true, the opposite value from SoundOnClickListener.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.setting.getApplicationContext());
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("soundPref", true);
            edit.apply();
        }
    }
}
