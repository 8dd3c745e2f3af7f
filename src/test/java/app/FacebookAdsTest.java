/*
 * Runs the ad checks with the served config edited so its network field reads facebook instead of
 * admob. The main screen must then hold the Facebook banner object in its ad container, and the
 * main action must show one interstitial and have the next one loaded after idling. The tips list
 * must place an Audience Network row after each of the first two tips.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.Arrays;

/** The config names Audience Network. */
public class FacebookAdsTest extends AppTestBase {
    @BeforeClass
    public static void facebookConfig() throws IOException {
        // Done once for the class, before any of its tests start an activity, so every test here
        // sees the facebook network.
        setConfig("\"network\":\"admob\"", "\"network\":\"facebook\"");
    }

    @Test
    public void facebookBannerAndInterstitialFollowTheConfig() {
        MainActivity main = AdsTest.startMain();
        MyApplication app = app();
        assertEquals("facebook", app.adNetworkName);
        // The banner object itself must be the container's first child, checked by identity rather
        // than by equality.
        assertSame(app.facebookBanner, ((ViewGroup) main.findViewById(R.id.adView)).getChildAt(0));

        main.mainAction.performClick();
        assertEquals(1, app.facebookInterstitial.shown);
        // idle() runs pending main-looper work; only after it is the following interstitial
        // expected to be loaded.
        idle();
        assertTrue("the next interstitial loads after a close", app.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void tipsShowAudienceNetworkAds() {
        // Draining before and after setup lets work queued by the app start and by the new screen
        // finish before rows are read.
        drain();
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        drain();
        assertEquals(Arrays.asList("1. Find the video you want to save", "Sponsored: Audience Network ad 1",
                "2. Copy the video's link", "Sponsored: Audience Network ad 2",
                "3. Paste the link and choose a quality"), TipsTest.rows(tips));
    }
}
