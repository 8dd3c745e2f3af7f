/*
 * Lists tips loaded from a paste, with native ads mixed in among them. onCreate wires the list,
 * reload and close buttons and starts TipsLoadTask. The load listeners then call the static
 * helpers here: loadAdmobAds or loadFacebookAds starts an ad load with the spinner shown. Every
 * show method ends in showRows, which spreads the ads between the tips, sets the adapter and hides
 * the spinner. tipList records the tips shown, so TipClickListener can map a tapped row back to
 * its page.
 */
package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseActivity;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;

import ads.AdLoader;
import app.listeners.TipClickListener;
import app.listeners.TipsAdLoadCallback;
import app.listeners.TipsCloseClickListener;
import app.listeners.TipsFacebookLoadListener;
import app.listeners.TipsLoadTask;
import app.listeners.TipsNativeAdsListener;
import app.listeners.TipsPastebinClickListener;
import models.AdConfig;
import models.Tip;
import nativeads.NativeAd;

/**
 * The tips list. It loads the tips paste, then native ads of the configured network, and shows the
 * tips with the ads spread evenly between them.
 */
public class ActivityTips extends BaseActivity {
    /**
     * onCreate passes this address to TipsLoadTask to fetch the tips.
     */
    public static final String TIPS_URL = "https://pastebin.com/raw/PASTE_ID";

    public AdConfig adConfig;
    public AdLoader adLoader;
    /**
     * Cleared before each loadAdmobAds call; showTipsWithNativeAds shows its current contents.
     */
    public final List<NativeAd> nativeAds = new ArrayList<>();
    public NativeAdsManager nativeAdsManager;
    /** The tips last shown, in paste order; a tip's page is its place here plus one. */
    public List<Object> tipList = new ArrayList<>();
    public ProgressBar loading;
    public TextView errorText;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        this.adConfig = ((MyApplication) getApplicationContext()).adConfig;
        this.loading = findViewById(R.id.tips_loading);
        this.errorText = findViewById(R.id.tips_error);
        this.listView = findViewById(R.id.tips_list);
        this.listView.setOnItemClickListener(new TipClickListener(this));
        findViewById(R.id.tips_reload).setOnClickListener(new TipsPastebinClickListener(this));
        findViewById(R.id.tips_close).setOnClickListener(new TipsCloseClickListener(this));
        new TipsLoadTask(this, getApplicationContext(), TIPS_URL).execute();
    }

    /**
     * Delegates to showLoading, so an ad load also hides the error text.
     */
    public void setAdLoading(boolean adLoading) {
        showLoading(this, adLoading);
    }

    public static void showLoading(ActivityTips tips, boolean show) {
        tips.loading.setVisibility(show ? View.VISIBLE : View.GONE);
        // Hiding the spinner leaves the error text alone; only showing it clears the error.
        if (show) {
            tips.errorText.setVisibility(View.GONE);
        }
    }

    public static void showLoadError(ActivityTips tips) {
        // Passing empty lists clears the rows and empties tipList, and showRows hides the spinner
        // before the error text appears.
        tips.showRows(new ArrayList<>(), new ArrayList<>());
        tips.errorText.setVisibility(View.VISIBLE);
    }

    public static void loadAdmobAds(ActivityTips tips, String unitId, List<Object> list, int numberAds) {
        tips.setAdLoading(true);
        tips.nativeAds.clear();
        // Both listeners get the tips list, and the callback also gets numberAds; the loader is
        // kept in a field.
        tips.adLoader = new AdLoader(tips, unitId, new TipsFacebookLoadListener(tips, list),
                new TipsAdLoadCallback(tips, list, numberAds));
        tips.adLoader.loadAds(numberAds);
    }

    public static void loadFacebookAds(ActivityTips tips, String placementId, List<Object> list, int numberAds) {
        tips.setAdLoading(true);
        // The manager is asked for numberAds ads for the placement and kept in nativeAdsManager.
        tips.nativeAdsManager = new NativeAdsManager(tips, placementId, numberAds);
        tips.nativeAdsManager.setListener(new TipsNativeAdsListener(tips, list, numberAds));
        tips.nativeAdsManager.loadAds();
    }

    /** Shows the tips without ads. */
    public static void showTips(ActivityTips tips, List<Object> list, int index) {
        tips.showRows(list, new ArrayList<>());
    }

    public static void showTipsWithNativeAds(ActivityTips tips, List<Object> list) {
        // Copied into a List<Object>, because showRows takes List<Object>, not List<NativeAd>.
        tips.showRows(list, new ArrayList<Object>(tips.nativeAds));
    }

    /** Shows the tips with up to index ads of the manager. */
    public void showTipsWithFacebookAds(List<Object> list, int index, NativeAdsManager manager) {
        List<Object> ads = new ArrayList<>();
        // Stops at index or at the manager's unique ad count, whichever is smaller: with index 3
        // and 2 unique ads, 2 ads are shown.
        for (int i = 0; i < index && i < manager.getUniqueNativeAdCount(); i++) {
            ads.add(manager.nextNativeAd());
        }
        showRows(list, ads);
    }

    /**
     * Lists the tips with ad j after the (j + 1) / (ads + 1) share of them, so k ads cut the tips
     * into k + 1 near-equal runs.
     */
    public void showRows(List<Object> tips, List<Object> ads) {
        // tipList keeps the list passed in, not a copy, so later changes to that list show up in
        // tap lookups.
        this.tipList = tips;
        List<Object> rows = new ArrayList<>(tips);
        for (int j = 0; j < ads.size(); j++) {
            // Integer division picks the slot, and + j skips the ads already inserted. With 10
            // tips and 2 ads, ad 0 goes at 10/3 = 3 and ad 1 at 20/3 + 1 = 7, giving tip runs of
            // 3, 3 and 4. With no tips, the ads simply follow each other.
            rows.add((j + 1) * tips.size() / (ads.size() + 1) + j, ads.get(j));
        }
        this.listView.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 is a single TextView, so the cast holds. Its text is replaced
                // because ArrayAdapter would otherwise show toString().
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(rowText(getItem(position)));
                return view;
            }
        });
        // The spinner is hidden only after the new adapter is set.
        showLoading(this, false);
    }

    public static String rowText(Object row) {
        if (row instanceof Tip) {
            return ((Tip) row).title;
        }
        if (row instanceof NativeAd) {
            return ((NativeAd) row).getHeadline();
        }
        // Any row that is neither a Tip nor a nativeads NativeAd is cast to the Facebook NativeAd.
        // Rows must therefore be of these three types, or a ClassCastException follows.
        return ((com.facebook.ads.NativeAd) row).getAdHeadline();
    }
}
