/*
 * Forwards every click to MainActivity.handleMainAction for the activity it was built with. The
 * clicked view is ignored, so one instance can serve several views.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;

public class MainActionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.handleMainAction(activity);
    }
}
