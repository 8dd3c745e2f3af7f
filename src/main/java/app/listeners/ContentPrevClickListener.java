/*
 * Moves ActivityContent one page back, sharing clickCount with the next listener and keeping the
 * prev and next buttons consistent with the page reached.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityContent;

public class ContentPrevClickListener implements View.OnClickListener {
    private final ActivityContent content;

    public ContentPrevClickListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        // every third click shows an interstitial
        if (this.content.clickCount < 2) {
            this.content.clickCount++;
        } else {
            this.content.clickCount = 0;
            this.content.showInterstitialAd();
        }

        this.content.currentPage--;

        if (this.content.currentPage > 0) {
            ActivityContent.setButtonEnabled(this.content, this.content.nextButton, true);
            this.content.loadPage(this.content.currentPage);

            // Example: moving from page 2 to page 1 loads page 1 and then disables prev, since no
            // earlier page exists.
            if (this.content.currentPage == 1) {
                ActivityContent.setButtonEnabled(this.content, this.content.prevButton, false);
                ActivityContent.setButtonEnabled(this.content, this.content.nextButton, true);
            }
        } else {
            // When the page reaches 0 or below, nothing loads and currentPage keeps that value.
            ActivityContent.setButtonEnabled(this.content, this.content.prevButton, false);
        }
    }
}
