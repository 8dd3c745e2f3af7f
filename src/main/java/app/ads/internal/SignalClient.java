package app.ads.internal;

/**
 * Collects ad signals and hands them to its reporter. It is ready once it has a collector and a
 * reporter to take what it collects.
 */
public class SignalClient
{
    /** Takes an encoded signal report with its event code and how long collecting it took. */
    public interface Reporter
    {
        void report(int code, long elapsedMillis, String result, String extra);
    }

    public signals.SignalCollector collector;
    public volatile Reporter reporter;

    /** Creates the collector on the first call. */
    public synchronized void initialize()
    {
        // Guarded by the lock, so concurrent first calls make a single collector.
        if (collector == null)
        {
            collector = new signals.SignalCollector();
        }
    }

    public boolean isReady()
    {
        // True only once initialize has run and a reporter is set, in either order.
        return collector != null && reporter != null;
    }
}
