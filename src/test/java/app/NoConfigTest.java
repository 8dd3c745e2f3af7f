/*
 * Deletes the config paste for the whole class, so the app starts with no ad network; the main
 * screen must then add no banner, and the tips list must hold only the three tips. A second test
 * serves a truncated JSON config and runs the fetch task by hand, checking that a config which
 * does not parse also leaves the network name empty and no AdMob banner.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.Arrays;

import tasks.FetchTask;

/** The config paste is missing (404). */
public class NoConfigTest extends AppTestBase {
    @BeforeClass
    public static void noConfig() {
        // Done once before any test of the class starts the app, so the app's own fetch finds
        // nothing.
        new File(pastes, "AbCd1234").delete();
    }

    @Test
    public void appRunsWithoutAds() {
        MainActivity main = AdsTest.startMain();
        assertEquals("", main.app.adNetworkName);
        // No child in the ad container means no banner view was added.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.adView)).getChildCount());
        main.mainAction.performClick();
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class, shadowOf(main).getNextStartedActivity()).setup().get();
        drain();
        assertEquals(Arrays.asList("1. Find the video you want to save", "2. Copy the video's link",
                "3. Paste the link and choose a quality"), TipsTest.rows(tips));
    }

    @Test
    public void badConfigLeavesAppWithoutAds() throws Exception {
        // Drains first so that the app's own fetch has already run before the bad paste is
        // written.
        drain();
        writePaste("AbCd1234", "{\"network\": \"admob\", ");
        // Fetched by hand because the app's fetch finished before this paste existed.
        new FetchTask(app(), app(), "https://pastebin.com/raw/AbCd1234").execute();
        drain();
        assertEquals("", app().adNetworkName);
        assertNull(app().admobBanner);
    }
}
