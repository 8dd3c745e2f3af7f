package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import base.BaseActivity;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI.ImageViews;
import com.google.ads.consent.ConsentInformation;

import app.listeners.ConsentAcceptClickListener;
import app.listeners.ImageResourceRunnable;
import app.listeners.MainActionClickListener;
import app.listeners.MainConsentListener;
import app.listeners.MainSettingsClickListener;

/**
 * The main screen. It first asks for the ad consent state; once consent is settled it shows the
 * banner and lets the main action open the tips.
 */
public class MainActivity extends BaseActivity {
    public static final String[] PUBLISHER_IDS = {"pub-0000000000000000"};

    public ImageViews mainAction;
    public Dialog consentDialog;
    public MyApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.app = (MyApplication) getApplicationContext();
        this.mainAction = findViewById(R.id.main_action);
        findViewById(R.id.settings).setOnClickListener(new MainSettingsClickListener(this));
        // The consent answer comes back later through MainConsentListener. This screen sets no
        // click listener on the main action until continueAfterConsent runs.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(PUBLISHER_IDS, new MainConsentListener(this));
    }

    public static void showConsentDialog(MainActivity activity) {
        activity.consentDialog = new Dialog(activity);
        activity.consentDialog.setContentView(R.layout.dialog_consent);
        // Back presses and taps outside leave the dialog open, so the accept button is how the
        // user moves on.
        activity.consentDialog.setCancelable(false);
        activity.consentDialog.findViewById(R.id.consent_accept).setOnClickListener(new ConsentAcceptClickListener(activity));
        activity.consentDialog.show();
    }

    /**
     * The banner of the current network goes into this screen's container, where it also lands
     * when it finishes loading later; then the main action is enabled.
     */
    public static void continueAfterConsent(MainActivity activity) {
        MyApplication app = activity.app;
        // The container is stored on the application before showBanner, so a banner that loads
        // after this call can still be placed in it.
        app.adContainer = activity.findViewById(R.id.adView);
        app.showBanner(app.adNetworkName, app.adContainer);
        // The main action gets its click listener only here, which keeps it inert until consent is
        // settled.
        activity.mainAction.setOnClickListener(new MainActionClickListener(activity));
    }

    /**
     * Shows the pressed image for a moment, shows a loaded interstitial and opens the tips.
     */
    public static void handleMainAction(MainActivity activity) {
        activity.mainAction.setImageResource(R.drawable.btn_start_pressed);
        // A no-argument Handler binds to the calling thread's looper, so this method must run on
        // the main thread.
        new Handler().postDelayed(new ImageResourceRunnable(activity, activity.mainAction, R.drawable.btn_start), 150L);
        activity.app.showInterstitial(activity.app.adNetworkName);
        activity.startActivity(new Intent(activity, ActivityTips.class));
    }
}
