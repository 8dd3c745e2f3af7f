/*
 * Shows a splash screen with a progress bar and a loading label, then starts a SplashThread that
 * is handed this activity. The public fields hold progress state starting at 0, with a ceiling of
 * 100 and a 30 ms step delay.
 */
package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseActivity;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import app.listeners.SplashThread;

public class ActivitySplash extends BaseActivity {
    public ProgressBar progressBar;
    public int progress = 0;
    public TextView progressText;
    /**
     * Created when the activity is constructed, so it is bound to that thread's Looper, which for
     * an activity is the main thread.
     */
    public Handler handler = new Handler();


    public int maxProgress = 100;
    /**
     * Milliseconds between two progress steps.
     */
    public int delay = 30;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.progressBar = findViewById(R.id.progressBar);
        this.progressText = findViewById(R.id.loading);
        new SplashThread(this).start();
    }
}
