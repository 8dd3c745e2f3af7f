package app.ads.internal;

/**
 * The process's signal client, shared by the reporters.
 */
public final class SignalClients
{
    /**
     * Created when the class loads; every user shares this one client and its collector.
     */
    public static final SignalClient client = new SignalClient();
}
