/*
 * Plays the click sound and then closes the tips screen. The sound is started before finish, so it
 * begins while the activity is still open.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;

public class TipsCloseClickListener implements View.OnClickListener {
    private final ActivityTips tips;

    public TipsCloseClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.playClickSound(this.tips);
        this.tips.finish();
    }
}
