/*
 * Reloads the page ActivityContent is on after the click sound. It leaves currentPage and
 * clickCount untouched, so a refresh never counts toward the interstitial.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityContent;

public class ContentRefreshClickListener implements View.OnClickListener {
    private final ActivityContent content;

    public ContentRefreshClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        ActivityContent.playClickSound(this.content);
        this.content.loadPage(this.content.currentPage);
    }
}
