package app.ads.internal;

/**
 * The request parameters an ad session runs with.
 */
public final class SessionParams
{
}
