/*
 * Subclasses supply both callbacks. onLoadStarted runs on the main thread before the fetch,
 * doInBackground fills the list, response, result and numberAds on the worker thread, and
 * onPostExecute then hands all four to onLoadFinished back on the main thread.
 */
package loaders;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import models.Tip;

/**
 * Loads the tips paste, {"ads": n, "tips": [{"title": …, "url": …}, …]}, off the main thread and
 * reports "done" with the tips and the number of ads, or "failed" with no tips, on the main thread.
 */
public abstract class TipsLoader extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final String url;
    private final List<Object> list = new ArrayList<>();
    private String response;
    /**
     * Becomes "done" only after every tip and the ads count are read, so any exception leaves it
     * failed.
     */
    private String result = "failed";
    private int numberAds;

    public TipsLoader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public abstract void onLoadStarted();

    public abstract void onLoadFinished(String response, List<Object> list, String result, int numberAds);

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Kept even when parsing below fails; it stays null only if the read itself threw.
            response = Pastebin.read(url);
            JSONObject paste = new JSONObject(response);
            JSONArray tips = paste.getJSONArray("tips");
            for (int i = 0; i < tips.length(); i++) {
                JSONObject tip = tips.getJSONObject(i);
                // getString throws on a missing title or url, which fails the whole load instead
                // of skipping that one tip.
                list.add(new Tip(tip.getString("title"), tip.getString("url")));
            }
            numberAds = paste.optInt("ads");
            result = "done";
        } catch (IOException | JSONException e) {
            // Drops the tips parsed before the error.
            list.clear();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        onLoadFinished(response, list, result, numberAds);
    }
}
