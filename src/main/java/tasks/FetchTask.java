package tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import loaders.Pastebin;
import models.AdConfig;

/**
 * Reads the ad config paste off the main thread, then on the main thread sets up the network it
 * names. A paste that cannot be read or parsed leaves the app without ads.
 */
public class FetchTask extends AsyncTask<Void, Void, JSONObject> {
    private final MyApplication app;
    private final Context context;
    private final String url;

    public FetchTask(MyApplication app, Context context, String url) {
        this.app = app;
        this.context = context;
        this.url = url;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        try {
            return new JSONObject(Pastebin.read(url));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject config) {
        // null means the read or parse failed, and adNetworkName and adConfig are left as they
        // were.
        if (config == null) {
            return;
        }
        // optString gives "" for a missing key, so network is not null here.
        String network = config.optString("network");
        // Any name is recorded, even one that matches neither branch below, and then no network is
        // initialized.
        app.adNetworkName = network;
        if (network.equals("admob")) {
            app.initAdMob(config.optString("admob_banner"), config.optString("admob_interstitial"));
        } else if (network.equals("facebook")) {
            app.initFacebookAds(config.optString("facebook_banner"), config.optString("facebook_interstitial"));
        }
        // adConfig is built after the network's init, with "" for any missing native id.
        app.adConfig = new AdConfig(network, config.optString("admob_native"), config.optString("facebook_native"));
    }
}
