/*
 * Shows one guide page at a time, taking the page URL list and the 1-based start page from the
 * intent. onCreate wires the previous, next and refresh buttons, fades whichever button would
 * leave the 1..pageCount range, and starts loading the current page. ContentRequestCallback
 * fetches a page, and static helpers that take the activity as an argument swap between the
 * spinner, the rows of action items and the error text.
 */
package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseActivity;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI.ImageViews;

import java.util.List;

import app.listeners.ContentLinkClickListener;
import app.listeners.ContentNextClickListener;
import app.listeners.ContentPrevClickListener;
import app.listeners.ContentRefreshClickListener;
import app.listeners.ContentRequestCallback;
import models.ActionItem;

/**
 * Shows one page of the guide at a time: page currentPage (from 1) of pageCount, one per tip.
 */
public class ActivityContent extends BaseActivity {
    /**
     * These are the extra keys TipClickListener fills: the URL list and the starting page.
     */
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_PAGE = "page";

    public MyApplication app;
    public List<String> pageUrls;
    public int clickCount;
    public int currentPage;
    public int pageCount;
    public ImageViews prevButton;
    public ImageViews nextButton;
    public ProgressBar loading;
    public TextView errorText;
    public LinearLayout items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        this.app = (MyApplication) getApplicationContext();
        // The intent must carry the URL list; pageCount is its size, one page per tip.
        this.pageUrls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        this.pageCount = this.pageUrls.size();
        // The page defaults to 1 when the intent has no page extra.
        this.currentPage = getIntent().getIntExtra(EXTRA_PAGE, 1);
        this.prevButton = findViewById(R.id.content_prev);
        this.nextButton = findViewById(R.id.content_next);
        this.loading = findViewById(R.id.content_loading);
        this.errorText = findViewById(R.id.content_error);
        this.items = findViewById(R.id.content_items);
        this.prevButton.setOnClickListener(new ContentPrevClickListener(this));
        this.nextButton.setOnClickListener(new ContentNextClickListener(this));
        findViewById(R.id.content_refresh).setOnClickListener(new ContentRefreshClickListener(this));
        // With 5 pages, page 1 fades prev and keeps next, and page 5 does the reverse. A single
        // page fades both buttons.
        setButtonEnabled(this, this.prevButton, this.currentPage > 1);
        setButtonEnabled(this, this.nextButton, this.currentPage < this.pageCount);
        loadPage(this.currentPage);
    }

    /**
     * page is 1-based, so it must lie in 1..pageCount or get throws. The URL at index page - 1 is
     * fetched, with the ActionItem class name passed alongside it.
     */
    public void loadPage(int page) {
        new ContentRequestCallback(this, getApplicationContext(), this.pageUrls.get(page - 1),
                ActionItem.class.getName()).execute();
    }

    /**
     * The application shows the interstitial for the network it names in adNetworkName.
     */
    public void showInterstitialAd() {
        this.app.showInterstitial(this.app.adNetworkName);
    }

    /** A disabled button takes no taps and shows faded. */
    public static void setButtonEnabled(ActivityContent content, View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.4f);
    }

    public static void showLoading(ActivityContent content, boolean show) {
        // Showing the spinner also hides any earlier error text, while hiding the spinner leaves
        // the error text as it is.
        content.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            content.errorText.setVisibility(View.GONE);
        }
    }

    public static void showContent(ActivityContent content, List<Object> list) {
        // The old rows are cleared first, so a reload replaces the page instead of appending to
        // it.
        content.items.removeAllViews();
        for (Object row : list) {
            // Every list element must be an ActionItem, or this cast throws.
            ActionItem item = (ActionItem) row;
            TextView view = new TextView(content);
            view.setText(item.text);
            // setPadding takes pixels, so the spacing does not scale with screen density.
            view.setPadding(0, 16, 0, 16);
            // Each row's listener keeps its own item for when that row is tapped.
            view.setOnClickListener(new ContentLinkClickListener(content, item));
            content.items.addView(view);
        }
    }

    public static void showLoadError(ActivityContent content) {
        // Clearing the rows and the spinner leaves only the error text visible.
        content.items.removeAllViews();
        content.loading.setVisibility(View.GONE);
        content.errorText.setVisibility(View.VISIBLE);
    }
}
