/*
 * Exercises the settings screen: each audio toggle swaps a visible on button for an off button,
 * stores the choice and starts or stops the shared static background player. The player also
 * pauses and resumes with the screen, link texts either start a view intent or show a toast, and
 * buttons shrink while pressed. assertShown checks which button of a pair is visible; allowView
 * registers a browser component whose filter lets view intents for one scheme resolve, so link
 * tests can switch from the toast path to the started-intent path.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import prefs.AudioPrefs;

public class SettingsTest extends AppTestBase {
    /**
     * Only VISIBLE and GONE pass, so a button hidden with INVISIBLE would fail.
     */
    static void assertShown(View shown, View hidden) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }

    static void allowView(String scheme) {
        // The component alone matches no view intent; the filter added below is what lets it
        // resolve.
        ComponentName viewer = new ComponentName("com.example.browser", "com.example.browser.View");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        try {
            // The checked exception from the shadow is turned into an AssertionError so callers
            // need no throws clause.
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(viewer, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void musicAndSoundToggleAndAreRemembered() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertShown(settings.musicOnButton, settings.musicOffButton);
        assertShown(settings.soundOnButton, settings.soundOffButton);
        // With no stored preference, music plays from the start.
        assertTrue(MyApplication.backgroundMusic.isPlaying());

        settings.musicOnButton.performClick();
        assertShown(settings.musicOffButton, settings.musicOnButton);
        // The off choice is stored at once, as AudioPrefs reads it back.
        assertFalse(AudioPrefs.isMusicOn(app()));
        assertFalse(MyApplication.backgroundMusic.isPlaying());
        settings.soundOnButton.performClick();
        assertShown(settings.soundOffButton, settings.soundOnButton);
        assertFalse(AudioPrefs.isSoundOn(app()));

        // A fresh screen must take its state from the stored choices, not from defaults.
        ActivitySetting again = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertShown(again.musicOffButton, again.musicOnButton);
        assertShown(again.soundOffButton, again.soundOnButton);
        assertFalse("music stays off on a new screen", MyApplication.backgroundMusic.isPlaying());

        // The visible off button turns music back on and swaps the pair back.
        again.musicOffButton.performClick();
        assertShown(again.musicOnButton, again.musicOffButton);
        assertTrue(MyApplication.backgroundMusic.isPlaying());
        again.soundOffButton.performClick();
        assertTrue(AudioPrefs.isSoundOn(app()));
    }

    @Test
    public void musicPausesWithTheScreen() {
        ActivityController<ActivitySetting> controller = Robolectric.buildActivity(ActivitySetting.class).setup();
        controller.pause();
        assertFalse(MyApplication.backgroundMusic.isPlaying());
        controller.resume();
        assertTrue(MyApplication.backgroundMusic.isPlaying());
    }

    @Test
    public void musicOffFromTheStartCanBeTurnedOn() {
        // A true musicPref means music off, as the following assert shows.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("musicPref", true).apply();
        ActivityController<ActivitySetting> controller = Robolectric.buildActivity(ActivitySetting.class).setup();
        assertFalse(MyApplication.backgroundMusic.isPlaying());
        // From here any call the player's current state does not allow fails the test, so pause,
        // resume and switching music on must use only calls valid for a player that never started.
        shadowOf(MyApplication.backgroundMusic).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        controller.pause().resume();
        controller.get().musicOffButton.performClick();
        assertTrue(MyApplication.backgroundMusic.isPlaying());
    }

    @Test
    public void linksOpenOrToastAndBackFinishes() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        assertNotNull(settings.particles);
        assertEquals("1.0", settings.versionText.getText().toString());

        // With no app able to handle the view intent, the link shows a toast and starts nothing.
        settings.moreAppsText.performClick();
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());

        // After allowView, an https link resolves, so the same click now starts the store page
        // intent.
        allowView("https");
        settings.moreAppsText.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=SampleDeveloper",
                shadowOf(settings).getNextStartedActivity().getDataString());

        // Cleared so the next check cannot pass on the earlier toast's text.
        ShadowToast.reset();
        settings.privacyText.performClick();
        // An empty link cannot match the https filter, so the toast still shows although a viewer
        // now exists.
        assertEquals("the privacy link is empty", "There is no app available for this task", ShadowToast.getTextOfLatestToast());

        settings.backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void pressShrinksAndReleaseOrCancelRestores() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        View.OnTouchListener touch = shadowOf(settings.backButton).getOnTouchListener();
        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN must return false so the tap still reaches the click listener.
        assertFalse("the click is left to the click listener", touch.onTouch(settings.backButton,
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        // A press scales the view to 0.9; both UP and CANCEL restore 1.0.
        assertEquals(0.9f, settings.backButton.getScaleX(), 0.001f);
        touch.onTouch(settings.backButton, MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1.0f, settings.backButton.getScaleX(), 0.001f);

        touch.onTouch(settings.backButton, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        touch.onTouch(settings.backButton, MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        // Y is checked after the cancel, so the two cases together cover both axes.
        assertEquals(1.0f, settings.backButton.getScaleY(), 0.001f);
    }
}
