package app.ads.internal;

/**
 * An ad session: its text, config and parameters as they were when it was built.
 */
public final class Session
{
    public final String text;
    public final SessionConfig config;
    public final SessionParams params;

    /**
     * The references are fixed; a different config or params needs a new Session.
     */
    public Session(String text, SessionConfig config, SessionParams params)
    {
        this.text = text;
        this.config = config;
        this.params = params;
    }
}
