/*
 * Moves ActivityContent one page forward, updating the next and prev buttons and loading the new
 * page. Pages are numbered from 1 up to pageCount.
 */
package app.listeners;

import android.view.View;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityContent;

public class ContentNextClickListener implements View.OnClickListener {
    private final ActivityContent content;

    public ContentNextClickListener(ActivityContent content) {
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

        this.content.currentPage++;

        // Past the last page, next is disabled and nothing loads, while currentPage stays at
        // pageCount + 1.
        if (this.content.pageCount < this.content.currentPage) {
            ActivityContent.setButtonEnabled(this.content, this.content.nextButton, false);
        } else {
            ActivityContent.setButtonEnabled(this.content, this.content.prevButton, true);
            // Example: with pageCount 5, moving from page 4 to page 5 enables prev, disables next
            // and loads page 5.
            if (this.content.currentPage == this.content.pageCount) {
                ActivityContent.setButtonEnabled(this.content, this.content.prevButton, true);
                ActivityContent.setButtonEnabled(this.content, this.content.nextButton, false);
            }
            this.content.loadPage(this.content.currentPage);
        }
    }
}
