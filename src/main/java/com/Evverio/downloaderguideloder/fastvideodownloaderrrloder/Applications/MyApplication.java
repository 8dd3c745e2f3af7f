/*
 * Process-wide setup for playback, remote config and ads. When the process starts, it saves the
 * application context, starts a FetchTask that fills the ad settings, and builds a looping
 * background player. initAdMob and initFacebookAds each create a banner and an interstitial into
 * public fields and start loading them. showBanner and showInterstitial then pick one network by
 * the strings "admob" or "facebook". A banner's load callback calls showBanner with adNetworkName
 * and adContainer, so both must be set before that load finishes for the banner to be placed on
 * its own.
 */
package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.internal.ads.zzyq;

import d3.b_2;

import g2.d_2;
import g2.e_2;
import g2.f_2;
import g2.i_2;

import h3.a12;
import h3.d22;
import h3.d32;
import h3.f32;
import h3.g32;
import h3.g42;
import h3.h32;
import h3.p02;
import h3.q42;
import h3.u02;
import h3.u8;
import h3.z8;

import models.AdConfig;
import tasks.FetchTask;

public class MyApplication extends Application {

    /**
     * Static so the static playBackgroundMusic can swap it; callers should read the field again
     * after each call, because the instance they held may have been released.
     */
    public static MediaPlayer backgroundMusic;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Matched against "admob" and "facebook" by the banner callbacks; the empty default matches
     * neither, so loaded banners are not placed until a network name is assigned.
     */
    public String adNetworkName = "";

    // Admob
    public i_2 admobInterstitial;
    public f_2 admobBanner;

    // Facebook
    public InterstitialAd facebookInterstitial;
    public AdView facebookBanner;
    /**
     * Target for automatic banner placement; while it is null, banners that finish loading stay
     * detached.
     */
    public RelativeLayout adContainer;

    /**
     * The native ad settings FetchTask read from the config; empty until it succeeds.
     */
    public AdConfig adConfig = new AdConfig("", "", "");

    public String statusText = "", tagText = "", labelText = "";

    /**
     * Builds a looping player for the bundled track at full volume on the music stream, releasing
     * the player it replaces. It is only created here; starting playback is up to the caller.
     */
    public static void playBackgroundMusic() {
        // Only IllegalStateException is caught here; any other exception reaches the caller.
        try {
            if (backgroundMusic != null) {
                // Releasing before replacing frees the old player's native resources; dropping the
                // reference alone would leave them held until collection.
                backgroundMusic.release();
            }
            backgroundMusic = MediaPlayer.create(appContext, R.raw.music_bg);
            backgroundMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
            backgroundMusic.setLooping(true);
            backgroundMusic.setVolume(1.0f, 1.0f);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the Mobile Ads SDK at most once per process, then creates an interstitial and a
     * banner with their own requests, each with its own unit id.
     */
    public void initAdMob(String adMobBannerId, String adMobInterstitialId) {
        // Initialize the Mobile Ads SDK once
        g32 adsInitializer = g32.a();
        // The null check and the assignment share one lock, so two concurrent calls cannot both
        // build and initialize a client.
        synchronized (g32.f) {
            if (adsInitializer.a == null) {
                try {
                    if (u8.b == null) {
                        u8.b = new u8();
                    }
                    u8.b.b(this, null);
                    p02 clientFactory = a12.j.b;
                    (adsInitializer.a = (d22) new u02(clientFactory, this).b(this, false)).S4(new z8());
                    adsInitializer.a.initialize();
                    f32 initListener = new f32(adsInitializer, this);
                    adsInitializer.a.u6(null, new b_2<>(initListener));
                    // Extra configuration is pushed only when at least one of the two values was
                    // changed from -1.
                    if (adsInitializer.c.a != -1 || adsInitializer.c.b != -1) {
                        try {
                            adsInitializer.a.L2(new zzyq(adsInitializer.c));
                        } catch (RemoteException e) {
                        }
                    }
                    q42.a(this);
                    g42<Boolean> flagKey = q42.j2;
                    if (!a12.j.f.a(flagKey)) {
                        boolean endsWith;
                        try {
                            // If the call fails, the result counts as ending in "0", so no h32 is
                            // created on error.
                            endsWith = adsInitializer.a.k6().endsWith("0");
                        } catch (RemoteException e) {
                            endsWith = true;
                        }
                        if (!endsWith) {
                            adsInitializer.d = new h32(adsInitializer);
                        }
                    }
                } catch (RemoteException e) {
                }
            }
        }

        // The interstitial starts loading right away with the same request object that its
        // listener reuses for later reloads.
        admobInterstitial = new i_2(this);
        admobInterstitial.c(adMobInterstitialId);

        d_2.a_2 requestBuilder = new d_2.a_2();
        requestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // Final so the anonymous listener below can capture it and request again without building
        // a new request.
        final d_2 adRequest = requestBuilder.b();
        admobInterstitial.a(adRequest);
        admobInterstitial.b(new g2.b_2() {
            @Override
            public void b() {
                // Load the next interstitial.
                admobInterstitial.a(adRequest);
            }

            @Override
            public void c(int errorCode) {
            }

            @Override
            public void f() {
            }
        });

        // The banner is sized, given its unit id and sent its own request before any container
        // exists; placement happens later, in its listener or through showBanner.
        admobBanner = new f_2(this);
        admobBanner.setAdSize(e_2.l);

        admobBanner.setAdUnitId(adMobBannerId);

        d_2.a_2 bannerRequestBuilder = new d_2.a_2();
        bannerRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        d_2 adRequestBanner = bannerRequestBuilder.b();
        admobBanner.a(adRequestBanner);

        /**
         * showing Admob Banner on listener onAdLoaded
         * **/
        admobBanner.setAdListener(new g2.b_2() {
            @Override
            public void f() {
                // Moves the freshly loaded banner into the current container when one has been
                // registered.
                if (adContainer != null) showBanner(adNetworkName, adContainer);
            }

            @Override
            public void c(int errorCode) {
            }
        });
    }

    /**
     * Initializes Audience Network, then loads one banner and one interstitial, each with its own
     * placement id.
     */
    public void initFacebookAds(String facebookBannerId, String facebookInterstitialId) {
        // Audience Network is initialized before any of its ad objects are created or loaded.
        AudienceNetworkAds.initialize(this);

        // Instantiate an AdView object.
        facebookBanner = new AdView(this, facebookBannerId, AdSize.BANNER_HEIGHT_50);
        // Request an ad
        facebookBanner.loadAd();
        /**
         * showing faceBook Banner on listener onAdLoaded
         * **/
        facebookBanner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                if (adContainer != null) showBanner(adNetworkName, adContainer);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

        });

        // Instantiate an InterstitialAd object.
        facebookInterstitial = new InterstitialAd(this, facebookInterstitialId);
        // Set listeners for the Interstitial Ad
        facebookInterstitial.setAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloading after dismissal keeps an ad ready, so the next showInterstitial call
                // can show it immediately.
                facebookInterstitial.loadAd();
            }
        });
        // First load; later loads come only from the dismissal callback.
        facebookInterstitial.loadAd();
    }

    /**
     * Moves the chosen network's banner into the container. It first detaches the banner from any
     * former parent, because a View can have only one parent and addView would throw
     * IllegalStateException otherwise. It then clears the container. An unknown type or a missing
     * banner leaves the container unchanged.
     */
    public final void showBanner(String type, RelativeLayout adContainer) {
        if (type.equals("admob")) {
            if (admobBanner == null) return;

            ViewGroup viewGroup = (ViewGroup) admobBanner.getParent();
            if (viewGroup != null)
                viewGroup.removeView(admobBanner);

            adContainer.removeAllViews();
            adContainer.addView(admobBanner);

            adContainer.invalidate();
        } else if (type.equals("facebook")) {
            if (facebookBanner == null) return;

            ViewGroup viewGroup = (ViewGroup) facebookBanner.getParent();
            if (viewGroup != null)
                viewGroup.removeView(facebookBanner);
            adContainer.removeAllViews();
            adContainer.addView(facebookBanner);
            adContainer.invalidate();
        }
    }
    /**
     * Shows the chosen network's interstitial only when it has finished loading; otherwise it does
     * nothing and the caller is not told.
     */
    public final void showInterstitial(String type) {

        if (type.equals("admob")) {
            if (admobInterstitial != null) {
                d32 interstitialState = admobInterstitial.a;
                boolean isLoaded = false;
                try {
                    if (interstitialState.e != null) {
                        // The loaded state comes from a remote call; if that call throws, the
                        // error is logged and the ad is treated as not loaded.
                        isLoaded = interstitialState.e.g0();
                    }
                } catch (RemoteException e) {
                    b3.d_2.B1("#008 Must be called on the main UI thread.", e);
                }
                if (isLoaded) {
                    admobInterstitial.e();
                }
            }
        } else if (type.equals("facebook")) {

            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // keep a reference to application context
        appContext = getApplicationContext();

        try {
            // Runs asynchronously with this application, so its result can be written into this
            // instance's fields; if it cannot be created or started, the exception is swallowed
            // and startup continues with the defaults.
            FetchTask asyncTask = new FetchTask(this, getApplicationContext(), "https://pastebin.com/raw/AbCd1234");
            asyncTask.execute();
        } catch (Exception e) {
        }

        // This player is released and replaced straight away by the one playBackgroundMusic creates.
        backgroundMusic = new MediaPlayer();
        // Creates the player but does not start it; playback begins only when some caller starts
        // backgroundMusic.
        playBackgroundMusic();
    }

}
