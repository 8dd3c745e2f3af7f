package app.ads.internal;

/**
 * An ad's web content, which follows the lifecycle of the screen that shows it.
 */
public interface AdWebContent
{
    /**
     * Ends the content for good; this interface offers no call that starts it again.
     */
    void destroy();

    void onPause();

    void onResume();
}
