/*
 * Builds the settings screen: onCreate inflates the layout, binds the music and sound toggle
 * pairs, the back button, the privacy and more-apps labels, a particle view and a banner
 * container. Each toggle pair shows only the button that matches the stored AudioPrefs state.
 * Clicks on every bound control go to separate listener objects that receive this activity. The
 * static helpers take the activity as an argument and use it to launch links, animate a press or
 * change visibility. Links are started only after canHandleIntent finds a matching activity;
 * otherwise a short toast is shown.
 */
package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI.ImageViews;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI.Particles;

import app.listeners.SettingCloseClickListener;
import app.listeners.SettingFirstOptionClickListener;
import app.listeners.SettingSecondOptionClickListener;
import app.listeners.MusicOnClickListener;
import app.listeners.MusicOffClickListener;
import app.listeners.SoundOnClickListener;
import app.listeners.SoundOffClickListener;
import app.listeners.ViewScaleResetRunnable;
import prefs.AudioPrefs;

public class ActivitySetting extends BaseActivity {

    /**
     * Views of the music and sound on/off pairs; within each pair only the button matching the
     * current preference is visible.
     */
    public ImageViews musicOnButton;
    public ImageViews musicOffButton;
    public ImageViews soundOnButton;
    public ImageViews soundOffButton;
    public ImageViews backButton;
    public TextView versionText;
    public TextView privacyText;
    public TextView moreAppsText;
    public Particles particles;
    /**
     * Application instance cast in onCreate; it shows the banner using its stored ad network name.
     */
    public MyApplication app;


    /**
     * Opens the privacy link through an ACTION_VIEW intent, and calls startActivity only when
     * canHandleIntent finds a match; otherwise it shows a toast instead.
     */
    public static void openPrivacyPolicy(ActivitySetting setting) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
        if (setting.canHandleIntent(intent)) {
            setting.startActivity(intent);
        } else {
            Toast.makeText(setting.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }

    // Shrinks the view briefly as click feedback; the runnable restores its scale.
    public static void animateClick(ActivitySetting setting, View view) {
        view.setScaleX(0.9F);
        view.setScaleY(0.9F);
        // The reset is posted 50 ms later through a Handler on the calling thread's Looper, so the
        // view stays at 90% scale for about that long.
        new Handler().postDelayed(new ViewScaleResetRunnable(setting, view), 50L);
    }

    /**
     * Builds a view intent for the developer page URL and follows the same check-then-launch path
     * as openPrivacyPolicy.
     */
    public static void openMoreApps(ActivitySetting setting) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=" + "SampleDeveloper"));
        if (setting.canHandleIntent(intent)) {
            setting.startActivity(intent);
        } else {
            Toast.makeText(setting.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE give false.
     */
    public static boolean isViewVisible(ActivitySetting setting, View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space, the
     * same rule as setVisibilityFlag.
     */
    public static void setViewVisible(ActivitySetting setting, View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        this.app = (MyApplication) getApplicationContext();
        this.musicOnButton = findViewById(R.id.music_on);
        this.musicOffButton = findViewById(R.id.music_off);
        this.soundOnButton = findViewById(R.id.sound_on);
        this.soundOffButton = findViewById(R.id.sound_off);

        this.versionText = findViewById(R.id.version_text);
        this.privacyText = findViewById(R.id.privacy_text);
        this.moreAppsText = findViewById(R.id.moreapps);
        // The version label is a fixed string and is not read from the package.
        this.versionText.setText("1.0");

        this.particles = findViewById(R.id.particles);

        this.backButton = findViewById(R.id.ic_back);
        this.particles.pause();
        this.particles.setVisibility(View.VISIBLE);
        // Music pair: the stored flag picks which button is shown, and the other one is set GONE,
        // so exactly one of the two is visible.
        if (AudioPrefs.isMusicOn(getApplicationContext())) {
            try {

                setVisibilityFlag(musicOnButton, true);
                setVisibilityFlag(musicOffButton, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {

            try {
                setVisibilityFlag(musicOffButton, true);
                setVisibilityFlag(musicOnButton, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // Sound pair follows the same rule, driven by isSoundOn.
        if (AudioPrefs.isSoundOn(getApplicationContext())) {

            try {
                setVisibilityFlag(soundOnButton, true);
                setVisibilityFlag(soundOffButton, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        } else {
            try {
                setVisibilityFlag(soundOffButton, true);
                setVisibilityFlag(soundOnButton, false);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        this.backButton.setOnClickListener(new SettingCloseClickListener(this));
        this.privacyText.setOnClickListener(new SettingFirstOptionClickListener(this));
        this.moreAppsText.setOnClickListener(new SettingSecondOptionClickListener(this));
        // Each toggle button gets the listener for the state it switches to, so the visible "on"
        // button carries the off listener and the "off" button carries the on listener.
        this.musicOnButton.setOnClickListener(new MusicOffClickListener(this));
        this.musicOffButton.setOnClickListener(new MusicOnClickListener(this));
        this.soundOnButton.setOnClickListener(new SoundOffClickListener(this));
        this.soundOffButton.setOnClickListener(new SoundOnClickListener(this));
        // The banner goes into this container only after every other view is bound and wired.
        RelativeLayout adView = findViewById(R.id.adView);
        this.app.showBanner(this.app.adNetworkName, adView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Returns true when at least one activity answers the intent, which keeps the link helpers
     * from starting an intent that nothing resolves, where startActivity would throw
     * ActivityNotFoundException.
     */
    public boolean canHandleIntent(Intent intent) {
        // Only activities that accept implicit default intents are counted.
        if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * Instance form of setViewVisible, used by onCreate; false maps to GONE.
     */
    public final void setVisibilityFlag(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
