/*
 * Drives the app from its launcher intent through each screen it starts, as a user would, printing
 * what each screen shows instead of asserting. Each screen is built by open from the intent the
 * previous screen started: open loads the class named in the intent's component, runs setup,
 * drains pending work and prints the decor view's texts. The splash loop waits in real time,
 * because the splash advances on its own thread, and prints only when the progress bar's value has
 * changed.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Activities.ActivityTips;
import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric (mvn -q test -Dtest=LaunchApp): from the launcher the manifest
 * names, with the sample pastes served through pastebin.url, it lets the splash run out, then goes
 * through the consent step to the tips and the second tip's page, printing each activity it reaches
 * with its visible texts.
 */
public class LaunchApp extends AppTestBase {
    @Test
    public void launch() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = open(launcher);
        Intent next = null;
        int shown = -1;
        while (next == null) {
            // A real sleep rather than looper time, since the splash thread needs wall-clock time
            // before its updates can be drained.
            Thread.sleep(300);
            drain();
            // shown starts at -1, below any progress the bar can hold, so the first reading is
            // always printed.
            if (shown != ((android.widget.ProgressBar) splash.findViewById(R.id.progressBar)).getProgress()) {
                shown = ((android.widget.ProgressBar) splash.findViewById(R.id.progressBar)).getProgress();
                print(splash);
            }
            // The loop ends once the splash has started its next activity.
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity main = open(next);
        // A dialog may not exist on every start, so null is checked before isShowing, and only a
        // showing dialog is accepted.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("  consent dialog: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            ShadowDialog.getLatestDialog().findViewById(R.id.consent_accept).performClick();
            System.out.println("  (accepted)");
        }
        drain();
        print(main);
        main.findViewById(R.id.main_action).performClick();
        // The main action's click started the tips screen; its intent is opened like the others.
        ActivityTips tips = (ActivityTips) open(shadowOf(main).getNextStartedActivity());
        ListView list = tips.listView;
        // Prints every adapter row, tips and ad rows alike, through the same rowText the tests
        // use.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  row: " + ActivityTips.rowText(list.getAdapter().getItem(i)));
        }
        // Ad rows shift tip positions, so the second tip's row is looked up through the adapter
        // instead of assumed to be index 1; it is passed as both position and id.
        int second = ((android.widget.ArrayAdapter<Object>) list.getAdapter()).getPosition(tips.tipList.get(1));
        list.performItemClick(list, second, second);
        // Opens and prints the page that the second tip's click started.
        open(shadowOf(tips).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // The intent is passed to the built activity so that it sees the extras the previous
        // screen set.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        drain();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        View root = activity.getWindow().getDecorView();
        System.out.println(activity.getClass().getSimpleName() + ": " + texts(root));
    }
}
