package app;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Before the Application starts: lets MediaPlayer.create find the app's clips under Robolectric,
 * and holds animation frames until the clock moves, so the particles' endless animation cannot keep
 * the main looper busy forever.
 */
public class TestEnvironmentPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Each data source reports a 1000 ms clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Both settings have to be in place before the Application starts, because it may create
        // players and views at once.
        ShadowChoreographer.setPaused(true);
    }
}
