/*
 * Tests the tips screen against the sample AdMob config. The list shows the three tips with an ad
 * row after each of the first two; ad rows open nothing, while a tip row opens the content page
 * with its page number and the list of page URLs, and close finishes the screen. rows turns each
 * adapter item into its text and is also used by the other ad tests; openTips drains before and
 * after building the screen. Further tests cover empty native ids, a missing or broken tips paste
 * that shows an error until a reload succeeds, and sound turned off.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityContent;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import models.AdConfig;

/** The sample config names AdMob. */
public class TipsTest extends AppTestBase {
    /**
     * The three tip texts in the order expected on screen, without ad rows.
     */
    static final List<String> TIPS = Arrays.asList("1. Find the video you want to save",
            "2. Copy the video's link", "3. Paste the link and choose a quality");

    static List<String> rows(ActivityTips tips) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = tips.listView.getAdapter();
        // A null adapter, as when loading failed, gives an empty list instead of an exception.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(ActivityTips.rowText(adapter.getItem(i)));
        }
        return rows;
    }

    static ActivityTips openTips() {
        drain();
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        drain();
        return tips;
    }

    @Test
    public void tipsShowWithAdmobAdsAndOpenTheirPage() {
        ActivityTips tips = openTips();
        assertEquals(Arrays.asList(TIPS.get(0), "Sponsored: AdMob ad 1", TIPS.get(1), "Sponsored: AdMob ad 2",
                TIPS.get(2)), rows(tips));
        assertEquals(View.GONE, tips.loading.getVisibility());

        // Position 1 is the first ad row and position 2 is the second tip, because ads follow tips
        // one and two.
        tips.listView.performItemClick(null, 1, 1);
        assertNull("an ad row opens nothing", shadowOf(tips).getNextStartedActivity());
        tips.listView.performItemClick(null, 2, 2);
        Intent content = shadowOf(tips).getNextStartedActivity();
        assertEquals(ActivityContent.class.getName(), content.getComponent().getClassName());
        // The page extra is 2 for the second tip, while the URL list is zero-based, so that page's
        // URL is at index 1.
        assertEquals(2, content.getIntExtra(ActivityContent.EXTRA_PAGE, 0));
        assertEquals("https://pastebin.com/raw/TipPage2",
                content.getStringArrayListExtra(ActivityContent.EXTRA_URLS).get(1));
        assertTrue("the click sound plays", tips.clickSound.isPlaying());

        tips.findViewById(R.id.tips_close).performClick();
        assertTrue(tips.isFinishing());
    }

    @Test
    public void emptyNativeIdShowsTipsAlone() {
        drain();
        // An empty native id drops the ad rows, leaving the three tips alone.
        app().adConfig = new AdConfig("admob", "", "");
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        drain();
        assertEquals(TIPS, rows(tips));
        // Switching to facebook and reloading runs the other network's path with the same empty
        // id.
        app().adConfig = new AdConfig("facebook", "", "");
        tips.findViewById(R.id.tips_reload).performClick();
        drain();
        assertEquals(TIPS, rows(tips));
    }

    @Test
    public void missingTipsPasteShowsErrorUntilReload() throws Exception {
        File paste = new File(pastes, "PASTE_ID");
        // The paste bytes are kept so they can be restored for the final reload.
        byte[] saved = Files.readAllBytes(paste.toPath());
        paste.delete();
        ActivityTips tips = openTips();
        assertEquals(View.VISIBLE, tips.errorText.getVisibility());
        assertEquals(0, rows(tips).size());

        // Truncated JSON, to show that a parse failure also leaves the error visible.
        writePaste("PASTE_ID", "{\"ads\": 2, \"tips\": [");
        tips.findViewById(R.id.tips_reload).performClick();
        drain();
        assertEquals("bad JSON fails too", View.VISIBLE, tips.errorText.getVisibility());

        Files.write(paste.toPath(), saved);
        tips.findViewById(R.id.tips_reload).performClick();
        drain();
        assertEquals(View.GONE, tips.errorText.getVisibility());
        // Five rows: three tips plus two ad rows.
        assertEquals(5, rows(tips).size());
    }

    @Test
    public void noClickSoundWhileSoundIsOff() {
        // A true soundPref turns sound off, so closing must play nothing; clickSound may then be
        // null.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("soundPref", true).apply();
        ActivityTips tips = openTips();
        tips.findViewById(R.id.tips_close).performClick();
        assertFalse(tips.clickSound != null && tips.clickSound.isPlaying());
    }
}
