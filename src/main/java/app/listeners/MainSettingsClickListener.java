/*
 * A click listener that starts the settings screen, using the held main activity both as the
 * Intent's context and as the caller of startActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivitySetting;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.MainActivity;

/**
 * Opens the settings screen from the main screen.
 */
public class MainSettingsClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An explicit Intent that names the settings class.
        this.activity.startActivity(new Intent(this.activity, ActivitySetting.class));
    }
}
