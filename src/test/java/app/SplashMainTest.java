/*
 * Checks the splash screen, which counts to 100 on a thread and then starts MainActivity, and then
 * the consent flow on MainActivity. On a first start a dialog blocks the main action until it is
 * accepted; afterwards the main action opens the tips and shows its pressed drawable for a short
 * time, and the settings button opens settings. With consent already stored, personalised or not,
 * no dialog appears and the main action goes straight on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySplash;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SplashMainTest extends AppTestBase {
    @Test
    public void splashCountsToHundredThenOpensMain() throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The thread starts MainActivity and then finishes, so both have happened once it finishes.
        waitFor(splash::isFinishing);
        // Runs the work left on the main looper so the bar and text show the final value; the
        // expected text has two spaces before the number.
        idle();
        assertEquals(100, splash.progressBar.getProgress());
        assertEquals("Loading  100", splash.progressText.getText().toString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstStartAsksConsentThenMainActionAndSettingsWork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        main.mainAction.performClick();
        // No activity is started while consent is still pending.
        assertNull("the main action waits for consent", shadowOf(main).getNextStartedActivity());

        dialog.findViewById(R.id.consent_accept).performClick();
        assertFalse(dialog.isShowing());
        // Accepting stores personalised consent for this context.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(main).getConsentStatus());

        main.mainAction.performClick();
        assertEquals(ActivityTips.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The pressed drawable shows right after the click, and the normal one is back once 200 ms
        // of looper time have passed.
        assertEquals(R.drawable.btn_start_pressed, shadowOf(main.mainAction.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.drawable.btn_start, shadowOf(main.mainAction.getDrawable()).getCreatedFromResId());

        main.findViewById(R.id.settings).performClick();
        assertEquals(ActivitySetting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedConsentGoesStraightOn() {
        // The same steps run for both stored statuses; the status name labels any failure.
        for (ConsentStatus status : new ConsentStatus[] {ConsentStatus.PERSONALIZED, ConsentStatus.NON_PERSONALIZED}) {
            ConsentInformation.getInstance(app()).setConsentStatus(status, "test");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle();
            // Null means no dialog was created at all, not merely none showing.
            assertNull(ShadowDialog.getLatestDialog());
            main.mainAction.performClick();
            assertEquals(status.name(), ActivityTips.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
