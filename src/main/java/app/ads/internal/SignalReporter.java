/*
 * Runnable that gathers signals for a context alone and reports them through the shared signal
 * client, the way ClickReporter does but without click, view or activity entries. It initializes
 * the client and does nothing unless the client is ready. It reports under code 5001 with the
 * elapsed milliseconds, which include any wait for the collector's lock.
 */
package app.ads.internal;

import android.content.Context;

import java.util.HashMap;

public final class SignalReporter
        implements Runnable
{
    public final Context context;

    public SignalReporter(Context context)
    {
        this.context = context;
    }

    @Override
    public final void run()
    {
        SignalClient client = SignalClients.client;
        client.initialize();
        if (client.isReady())
        {
            // Collect the signals and report how long that took.
            long startTime = System.currentTimeMillis();
            signals.SignalCollector collector = client.collector;
            String result;
            synchronized (collector)
            {
                HashMap hashmap = new HashMap();
                hashmap.put("ctx", context);
                // The "aid" key is always put, with a null value.
                hashmap.put("aid", null);
                result = signals.SignalCollector.encode(collector.collect(hashmap));
            }
            client.reporter.report(5001, System.currentTimeMillis() - startTime, result, null);
        }
    }
}
