package signals;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Collects signals from what a reporter puts in its map ("ctx", "aid", "clickString", "view",
 * "act"): the app's package and screen density, the advertising id, the click, the view's size and
 * whether it is shown, and the activity's class. encode makes them one URL-safe Base64 string of
 * their JSON.
 */
public class SignalCollector
{
    public Map<String, String> collect(Map<String, Object> inputs)
    {
        // Keys are kept sorted, and JSONObject on Android keeps the map's order, so the same
        // signals encode to the same string.
        Map<String, String> signals = new TreeMap<>();
        // These casts throw ClassCastException if a reporter stores another type under a key.
        Context context = (Context) inputs.get("ctx");
        if (context != null)
        {
            signals.put("pn", context.getPackageName());
            signals.put("density", String.valueOf(context.getResources().getDisplayMetrics().density));
        }
        if (inputs.get("aid") != null)
        {
            // String.valueOf accepts any type here. The clickString value below must be a String
            // or the cast throws.
            signals.put("aid", String.valueOf(inputs.get("aid")));
        }
        if (inputs.get("clickString") != null)
        {
            signals.put("click", (String) inputs.get("clickString"));
        }
        View view = (View) inputs.get("view");
        if (view != null)
        {
            signals.put("vw", String.valueOf(view.getWidth()));
            signals.put("vh", String.valueOf(view.getHeight()));
            signals.put("vis", String.valueOf(view.isShown()));
        }
        Activity activity = (Activity) inputs.get("act");
        if (activity != null)
        {
            signals.put("act", activity.getClass().getName());
        }
        return signals;
    }

    public static String encode(Map<String, String> signals)
    {
        byte[] json = new JSONObject(signals).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // URL_SAFE uses - and _ instead of + and /, and NO_WRAP drops line breaks. The = padding
        // is kept.
        return Base64.encodeToString(json, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
