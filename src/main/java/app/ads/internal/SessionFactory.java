/*
 * Builds a new Session on every get. The text, config and params are pulled from their sources at
 * that moment and in that order, so each call can see fresh values.
 */
package app.ads.internal;

public final class SessionFactory
    implements ObjectFactory
{
    public final ValueSource<String> textSource;
    public final ValueSource<SessionConfig> configSource;
    public final ValueSource<SessionParams> paramsSource;

    public SessionFactory(ValueSource<String> textSource, ValueSource<SessionConfig> configSource, ValueSource<SessionParams> paramsSource)
    {
        this.textSource = textSource;
        this.configSource = configSource;
        this.paramsSource = paramsSource;
    }

    @Override
    public final Object get()
    {
        return new Session(textSource.get(), configSource.get(), paramsSource.get());
    }
}
