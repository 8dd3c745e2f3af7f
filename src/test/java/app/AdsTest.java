/*
 * Runs the app against the sample config under Robolectric and checks the AdMob path. startMain
 * stores a personalized consent status, builds MainActivity and drains pending work. The tests
 * then inspect the banner in both ad containers and the interstitial's shown count after clicks.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.robolectric.Robolectric;

import g2.d_2;
import h3.d22;
import h3.g32;

/** The sample config names AdMob. */
public class AdsTest extends AppTestBase {
    static MainActivity startMain() {
        // Stored before the activity is built, because onCreate requests the consent update at
        // once.
        ConsentInformation.getInstance(app()).setConsentStatus(ConsentStatus.PERSONALIZED, "test");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();
        return main;
    }

    @Test
    public void admobBannerAndInterstitialFollowTheConfig() {
        MainActivity main = startMain();
        MyApplication app = app();
        assertEquals("admob", app.adNetworkName);
        ViewGroup container = main.findViewById(R.id.adView);
        assertSame(app.admobBanner, container.getChildAt(0));

        // Emptying the container first proves that the child seen next was put there by the load,
        // not by the earlier showBanner.
        container.removeAllViews();
        app.admobBanner.a(new d_2.a_2().b());
        idle();
        assertSame("a loaded banner goes into the container", app.admobBanner, container.getChildAt(0));

        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // The settings screen gets the same banner instance, so one banner is shared through the
        // application.
        assertSame(app.admobBanner, ((ViewGroup) settings.findViewById(R.id.adView)).getChildAt(0));

        main.mainAction.performClick();
        // One click on the main action calls showInterstitial once before the tips screen opens.
        assertEquals(1, app.admobInterstitial.shown);
        assertNull(app.admobInterstitial.a.e);
        idle();
        assertNotNull("the next interstitial loads after a close", app.admobInterstitial.a.e);

        // Captured before a second initAdMob so that the two can be compared by identity.
        d22 client = g32.a().a;
        app.initAdMob("banner", "interstitial");
        assertSame("the SDK is initialized once", client, g32.a().a);
    }

    @Test
    public void unloadedInterstitialIsNotShown() {
        MyApplication app = startMain().app;
        app.admobInterstitial.c("");
        app.admobInterstitial.a(new d_2.a_2().b());
        app.admobInterstitial.e();
        idle();
        // The baseline is taken after the setup calls and idle, so only showInterstitial below
        // could change the count.
        int shown = app.admobInterstitial.shown;
        app.showInterstitial("admob");
        assertEquals(shown, app.admobInterstitial.shown);
    }
}
