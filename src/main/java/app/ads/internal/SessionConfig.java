package app.ads.internal;

/**
 * How an ad session is set up.
 */
public final class SessionConfig
{
}
