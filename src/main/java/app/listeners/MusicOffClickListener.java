/*
 * Turns background music off from the settings screen. It hides the on button and shows the off
 * button, stores true under "musicPref" and pauses the shared MyApplication.backgroundMusic
 * player. A stored true goes with paused music, and MusicOnClickListener writes false.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;

/**
 * Acts only while the on button is shown. Repeat clicks do nothing.
 */
public class MusicOffClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public MusicOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        if (ActivitySetting.isViewVisible(this.setting, this.setting.musicOnButton)) {

            // The buttons are swapped first, so the visibility guard fails on a second click.
            ActivitySetting.setViewVisible(this.setting, this.setting.musicOnButton, false);

            ActivitySetting.setViewVisible(this.setting, this.setting.musicOffButton, true);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.setting.getApplicationContext());
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("musicPref", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the click never waits on storage.
            edit.apply();
            MyApplication.backgroundMusic.pause();
        }
    }
}
