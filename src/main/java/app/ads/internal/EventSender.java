package app.ads.internal;

/**
 * Sends one event code to the ad server's event log.
 */
public interface EventSender
{
    /**
     * Only the code is sent; no message or level goes with it.
     */
    void send(int event);
}
