/*
 * Runnable that gathers click signals for one view and activity and reports them through the
 * shared signal client. run first initializes the client and does nothing unless the client then
 * reports ready. The input map is built and encoded while the collector's lock is held. The report
 * carries code 5000, the elapsed milliseconds and the encoded result.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public final class ClickReporter
    implements Runnable
{
    public final View view;
    public final String clickString;
    public final Activity activity;
    public final Context context;

    public ClickReporter(Context context, String clickString, View view, Activity activity)
    {
        this.context = context;
        this.clickString = clickString;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        SignalClient client = SignalClients.client;
        client.initialize();
        if (client.isReady())
        {
            // Collect the click signals and report how long that took.
            long startTime = System.currentTimeMillis();
            signals.SignalCollector collector = client.collector;
            String result;
            // SignalReporter locks the same collector, so the two never collect at the same time.
            synchronized (collector)
            {
                HashMap hashmap = new HashMap();
                hashmap.put("ctx", context);
                hashmap.put("clickString", clickString);
                // The "aid" key is always present, with a null value.
                hashmap.put("aid", null);
                hashmap.put("view", view);
                hashmap.put("act", activity);
                result = signals.SignalCollector.encode(collector.collect(hashmap));
            }
            // startTime is taken before the lock, so the elapsed time includes any wait for the
            // collector.
            client.reporter.report(5000, System.currentTimeMillis() - startTime, result, null);
        }
    }
}
