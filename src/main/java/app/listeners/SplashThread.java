/*
 * Runs the splash countdown on a worker thread. It raises ActivitySplash.progress one step at a
 * time and posts each on-screen update through splash.handler instead of touching the views from
 * this thread. Whether it finishes or is interrupted, it starts MainActivity and finishes the
 * splash.
 */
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
     * Counts progress from its current value up to maxProgress (100), one step per delay. Starting
     * from 0 with a delay of 30 ms gives about 3 seconds.
     */
    @Override
    public void run() {
        try {
            while (this.splash.progress < this.splash.maxProgress) {
                this.splash.progress = this.splash.progress + 1;

                // The posted runnable reads splash.progress when it runs, not when it is posted,
                // so it always shows the latest value.
                this.splash.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        splash.progressBar.setProgress(splash.progress);
                        splash.progressText.setText(splash.getString(R.string.splash_loading) + "  " + splash.progress);
                    }
                });

                Thread.sleep(splash.delay);
            }
        }
        catch (InterruptedException ex) {
            ex.toString();
        }
        finally {
            // Because this is in finally, the splash always hands over to MainActivity and closes,
            // even partway through the count.
            Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
