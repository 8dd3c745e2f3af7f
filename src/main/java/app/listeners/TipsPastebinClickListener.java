/*
 * Reloads the tips on click. It plays the click sound and then runs a new TipsLoadTask against
 * ActivityTips.TIPS_URL, building a fresh task each time instead of reusing one.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;

public class TipsPastebinClickListener implements View.OnClickListener {
    private final ActivityTips tips;

    public TipsPastebinClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.playClickSound(this.tips);

        new TipsLoadTask(this.tips, this.tips.getApplicationContext(), ActivityTips.TIPS_URL).execute();
    }
}
