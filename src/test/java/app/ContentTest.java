/*
 * Opens ActivityContent on the three sample tip pages and checks its layout, paging, refresh, item
 * actions and error display. openPage passes the page URLs and a 1-based page number in the intent
 * and drains before and after building, so the page's load has finished; click drains the same way
 * after a click. Because AppTestBase copies the pastes once per class, a paste that one test
 * rewrites or deletes stays that way for the tests after it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityContent;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sample config names AdMob. */
public class ContentTest extends AppTestBase {
    static ActivityContent openPage(int page) {
        // Lets the work the application started at launch finish before the page opens.
        drain();
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // The pastebin.com prefix is what Pastebin.read replaces with the test server, so
            // these URLs reach the copied samples.
            urls.add("https://pastebin.com/raw/TipPage" + i);
        }
        Intent intent = new Intent(app(), ActivityContent.class)
                .putStringArrayListExtra(ActivityContent.EXTRA_URLS, urls).putExtra(ActivityContent.EXTRA_PAGE, page);
        ActivityContent content = Robolectric.buildActivity(ActivityContent.class, intent).setup().get();
        drain();
        return content;
    }

    static List<String> items(ActivityContent content) {
        return texts(content.items);
    }

    static void click(View button) {
        // Unlike performClick, checkedPerformClick fails on a button that cannot take the click.
        shadowOf(button).checkedPerformClick();
        drain();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theThreeButtonsShareAPhoneWidth() {
        ActivityContent content = openPage(2);
        View refresh = content.findViewById(R.id.content_refresh);
        for (View button : Arrays.asList(content.prevButton, refresh, content.nextButton)) {
            assertEquals(240, button.getWidth());
            assertEquals("images keep their proportions", 96, button.getHeight());
        }
    }

    @Test
    public void prevAndNextWalkThePages() throws Exception {
        ActivityContent content = openPage(2);
        assertEquals(3, content.pageCount);
        assertEquals("Tap Share under the video, then Copy link.", items(content).get(0));

        click(content.nextButton);
        assertEquals(3, content.currentPage);
        assertEquals("Paste the link into the downloader and pick a quality.", items(content).get(0));
        assertFalse(content.nextButton.isEnabled());

        click(content.prevButton);
        // The next and this prev make two clicks, so nothing is shown yet; the prev below is the
        // third.
        assertEquals(0, app().admobInterstitial.shown);
        click(content.prevButton);
        assertEquals("every third click shows the interstitial", 1, app().admobInterstitial.shown);
        assertEquals(1, content.currentPage);
        assertEquals("Open the app or site where the video plays.", items(content).get(0));
        assertFalse(content.prevButton.isEnabled());
        assertTrue(content.nextButton.isEnabled());

        // Changing the served paste shows that refresh fetches page 1 again instead of reusing its
        // earlier text.
        writePaste("TipPage1", "[{\"text\":\"Changed\", \"actionEnabled\":\"false\", \"actionLink\":\"\"}]");
        click(content.findViewById(R.id.content_refresh));
        assertEquals(Arrays.asList("Changed"), items(content));
    }

    @Test
    public void itemsOpenTheirLinkOrApp() {
        ActivityContent content = openPage(2);
        // The children follow TipPage2's items in order: one with its action disabled, one web
        // link and one app package.
        View disabled = content.items.getChildAt(0);
        View web = content.items.getChildAt(1);
        View app = content.items.getChildAt(2);

        disabled.performClick();
        assertNull(shadowOf(content).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        web.performClick();
        // With no activity for the https link, the start fails and a toast reports it.
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        SettingsTest.allowView("https");
        web.performClick();
        assertEquals("https://www.example.com/", shadowOf(content).getNextStartedActivity().getDataString());

        app.performClick();
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        ComponentName launcher = new ComponentName("com.example.downloader", "com.example.downloader.Main");
        // An activity without a launcher filter makes the package installed but not launchable.
        shadowOf(content.getPackageManager()).addActivityIfNotPresent(launcher);
        app.performClick();
        assertEquals("installed with no launcher: its store page", "market://details?id=com.example.downloader",
                shadowOf(content).getNextStartedActivity().getDataString());
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            shadowOf(content.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        app.performClick();
        assertEquals("com.example.downloader", shadowOf(content).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void missingOrBadPageShowsError() throws Exception {
        new File(pastes, "TipPage3").delete();
        ActivityContent content = openPage(3);
        assertEquals(View.VISIBLE, content.errorText.getVisibility());
        assertEquals(0, content.items.getChildCount());

        // Unterminated JSON reads fine but fails to parse, so this time the error comes from
        // parsing, not from the fetch.
        writePaste("TipPage3", "[{\"text\": ");
        click(content.findViewById(R.id.content_refresh));
        assertEquals(View.VISIBLE, content.errorText.getVisibility());
    }
}
