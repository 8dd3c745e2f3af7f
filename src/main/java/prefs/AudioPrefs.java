package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the music and sound choices. The settings listeners store true under "musicPref" and
 * "soundPref" when music or sound is turned off, so both are on while nothing is stored.
 */
public final class AudioPrefs {
    public static boolean isMusicOn(Context context) {
        // The stored key means off, hence the negation. With the default false, a fresh install
        // has music on.
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("musicPref", false);
    }

    public static boolean isSoundOn(Context context) {
        return !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundPref", false);
    }
}
