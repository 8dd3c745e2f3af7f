/*
 * Captures an ImageViews instance and a resource id when it is built, so that setting the image
 * can be deferred until run() is called, on whatever thread runs it.
 */
package app.listeners;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI.ImageViews;

public class ImageResourceRunnable implements Runnable {
    private final MainActivity activity;
    private final ImageViews views;
    private final int resId;

    public ImageResourceRunnable(MainActivity activity, ImageViews views, int resId) {
        this.activity = activity;
        this.views = views;
        this.resId = resId;
    }

    @Override
    public void run() {
        this.views.setImageResource(this.resId);
    }
}
