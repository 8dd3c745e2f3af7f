/*
 * Handles taps on the tips list. It maps the tapped row back to a tip, plays the click sound, and
 * opens the content screen with every tip's URL in list order and the tapped tip's 1-based page.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityContent;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;

import java.util.ArrayList;

import models.Tip;

/**
 * Opens the content screen at the tapped tip's page, with the page URLs of all tips. Ad rows open
 * nothing.
 */
public class TipClickListener implements AdapterView.OnItemClickListener {
    private final ActivityTips tips;

    public TipClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ad rows sit between tips, so the list position is not the tip's index. indexOf on
        // tipList maps a row back to its tip, and an ad row gives -1. Example: tips A, B, C with
        // one ad after A show as A, ad, B, C; tapping C at position 3 gives index 2.
        int page = this.tips.tipList.indexOf(parent.getItemAtPosition(position));
        if (page < 0) {
            return;
        }
        ActivityTips.playClickSound(this.tips);
        ArrayList<String> urls = new ArrayList<>();
        for (Object tip : this.tips.tipList) {
            // Every element of tipList is cast to Tip.
            urls.add(((Tip) tip).url);
        }
        Intent intent = new Intent(this.tips, ActivityContent.class);
        intent.putStringArrayListExtra(ActivityContent.EXTRA_URLS, urls);
        // ActivityContent reads this 1-based page and fetches pageUrls.get(page - 1).
        intent.putExtra(ActivityContent.EXTRA_PAGE, page + 1);
        this.tips.startActivity(intent);
    }
}
