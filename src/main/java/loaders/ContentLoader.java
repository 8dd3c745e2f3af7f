package loaders;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads a content page, a JSON array of objects, off the main thread. Each object becomes a new
 * instance of className whose public String fields are set from the same-named keys. Reports "done"
 * with the items, or "failed" with none, on the main thread.
 */
public abstract class ContentLoader extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final String url;
    public final String className;
    /**
     * The list is filled on the worker thread and read in onPostExecute. It is cleared on failure
     * so a partial page never reaches the caller.
     */
    private final List<Object> list = new ArrayList<>();
    private String response;
    private String result = "failed";

    public ContentLoader(Context context, String url, String className) {
        this.context = context;
        this.url = url;
        this.className = className;
    }

    public abstract void onLoadStarted();

    public abstract void onLoadFinished(String response, List<Object> list, String result);

    @Override
    protected void onPreExecute() {
        onLoadStarted();
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The response is kept even when parsing fails below. It is null when the read itself
            // threw.
            response = Pastebin.read(url);
            JSONArray items = new JSONArray(response);
            Class<?> type = Class.forName(className);
            for (int i = 0; i < items.length(); i++) {
                JSONObject json = items.getJSONObject(i);
                // The class needs an accessible no-argument constructor. Otherwise this throws and
                // the whole page fails.
                Object item = type.getDeclaredConstructor().newInstance();
                for (Field field : type.getFields()) {
                    // Only public instance String fields are set, and other fields keep their
                    // defaults. A missing key gives "" from optString, not null.
                    if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                        field.set(item, json.optString(field.getName()));
                    }
                }
                list.add(item);
            }
            result = "done";
        } catch (IOException | JSONException | ReflectiveOperationException e) {
            list.clear();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        onLoadFinished(response, list, result);
    }
}
