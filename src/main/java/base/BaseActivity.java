package base;

import android.app.Activity;
import android.media.MediaPlayer;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import prefs.AudioPrefs;

/**
 * Base of every screen: the background music plays while a screen is in front and music is on,
 * and the click sound plays while sound is on.
 */
public class BaseActivity extends Activity {
    public MediaPlayer clickSound;

    public static void playClickSound(BaseActivity activity) {
        if (AudioPrefs.isSoundOn(activity)) {
            // Created on the first click with sound on, then kept for this screen's life.
            if (activity.clickSound == null) {
                activity.clickSound = MediaPlayer.create(activity, R.raw.click);
            }
            // A finished player plays again from the beginning; a tap while it still plays does
            // not restart it.
            activity.clickSound.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is shared by all screens: the next screen's onResume starts it again after
        // the previous screen's onPause paused it. With music off it stays paused.
        if (AudioPrefs.isMusicOn(this)) {
            MyApplication.backgroundMusic.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing a player that never started is an invalid state for MediaPlayer.
        if (MyApplication.backgroundMusic.isPlaying()) {
            MyApplication.backgroundMusic.pause();
        }
    }
}
