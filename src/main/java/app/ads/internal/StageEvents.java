package app.ads.internal;

/**
 * The event codes a stage sends for an error, an info and a warning.
 */
public final class StageEvents
{
    public final int errorEvent;
    public final int infoEvent;
    public final int warnEvent;

    /**
     * Codes are stored as given; nothing stops two levels of a stage from sharing a code.
     */
    public StageEvents(int errorEvent, int infoEvent, int warnEvent)
    {
        this.errorEvent = errorEvent;
        this.infoEvent = infoEvent;
        this.warnEvent = warnEvent;
    }
}
