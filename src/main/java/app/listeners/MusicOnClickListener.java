/*
 * Turns background music back on from the settings screen. It shows the on button, hides the off
 * button, stores false under "musicPref" and starts the shared MyApplication.backgroundMusic
 * player. This is the mirror of MusicOffClickListener, where true marks the music as off.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;

/**
 * Acts only while the off button is shown. A repeat click leaves the buttons and the stored
 * preference unchanged.
 */
public class MusicOnClickListener implements View.OnClickListener {
    private final ActivitySetting setting;

    public MusicOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        // The off button is shown only after MusicOffClickListener ran or while music is off, so
        // this guard keeps start() from being called on music that is already playing.
        if ( ActivitySetting.isViewVisible(this.setting, this.setting.musicOffButton)) {

            ActivitySetting.setViewVisible(this.setting, this.setting.musicOnButton, true);

            ActivitySetting.setViewVisible(this.setting, this.setting.musicOffButton, false);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.setting.getApplicationContext());
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("musicPref", false);
            edit.apply();
            // The player is static on MyApplication, so starting it here affects playback across
            // the whole app, not just this screen.
            MyApplication.backgroundMusic.start();
        }
    }
}
