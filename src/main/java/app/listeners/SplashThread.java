package app.listeners;

import android.content.Intent;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySplash;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

public class SplashThread extends Thread {
    private final ActivitySplash splash;

    public SplashThread(ActivitySplash splash) {
        this.splash = splash;
    }

    /**
     * Counts progress from its current value up to 100, one step per delay. Starting from 0 with a
     * delay of 30 ms gives about 3 seconds.
     */
    @Override
    public void run() {
        try {
            while (this.splash.progress < 100) {
                this.splash.progress = this.splash.progress + 1;

                // UI widgets may only be touched on the main thread, so each update is posted
                // through the activity's handler.
                this.splash.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SplashThread.this.splash.progressBar.setProgress(SplashThread.this.splash.progress);
                        SplashThread.this.splash.progressText.setText(SplashThread.this.splash.getString(R.string.splash_loading) + "  " + SplashThread.this.splash.progress);
                    }
                });

                Thread.sleep(splash.delay);
            }
        }
        catch (InterruptedException ex) {
            ex.toString();
        }
        finally {
            Intent a = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(a);
            splash.finish();
        }
    }
}
