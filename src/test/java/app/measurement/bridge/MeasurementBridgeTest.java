/*
 * Runs the measurement bridge's tasks under Robolectric against a recording binder that keeps
 * every transaction, then reads each recorded parcel back in the order the call wrote it. The
 * dynamite tests put module versions into DynamiteModule's static maps, and noModules clears those
 * maps and preferLocal after each test. Other tests check the code and arguments each task
 * forwards, how the host's executor answers callbacks once disabled or after a failure, and which
 * codes the bundle receiver handles.
 */
package app.measurement.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {
    /**
     * Key under which the tests install module versions in DynamiteModule's maps.
     */
    static final String MODULE = "com.google.android.gms.measurement.dynamite";
    static final String SERVICE = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so host and received start fresh each time; only
     * the static state needs the reset in noModules.
     */
    final AppMeasurementTaskHost host = new AppMeasurementTaskHost();
    final List<Bundle> received = new ArrayList<>();

    /**
     * Serves as both binder and callback, so assertSame can match it against the binder that
     * arrives in a parcel.
     */
    class Receiver extends BundleReceiverStub implements BundleCallback {
        @Override
        public void onBundleReceived(Bundle bundle) {
            received.add(bundle);
        }
    }

    @After
    public void noModules() {
        // Without this, versions installed by one test would let the module load in
        // noModuleReportsTheErrorAndLeavesNoService.
        DynamiteModule.localVersions.clear();
        DynamiteModule.remoteVersions.clear();
        AppMeasurementTaskHost.preferLocal = false;
    }

    /** The one call the service got, positioned after its interface token. */
    static Parcel call(AppMeasurementService service, int code) {
        AppMeasurementDynamiteService remote = (AppMeasurementDynamiteService) service.asBinder();
        // Exactly one transaction, with this code, must have reached the binder; a second call or
        // another code fails here.
        assertEquals(List.of(code), remote.codes);
        Parcel data = remote.calls.get(0);
        data.enforceInterface(SERVICE);
        return data;
    }

    @Test
    public void dynamiteLoadInitializesTheServiceWithMergedVersion() throws Exception {
        host.cachedOrigin = "platform";
        DynamiteModule.localVersions.put(MODULE, 3);
        DynamiteModule.remoteVersions.put(MODULE, 5);
        DynamiteLoadTask task = new DynamiteLoadTask(host, "com.example.app", "instance-1", context, new Bundle());
        task.run();
        // run() must have left a service on the host that got a single call with code 1.
        Parcel data = call(host.service, 1);
        // The context travels as an ObjectWrapper binder and unwraps to the same instance.
        assertSame(context, ObjectWrapper.unwrap((ObjectWrapper<?>) data.readStrongBinder()));
        assertEquals(1, data.readInt());
        // 18102 is the SDK version; from here the values follow zzv's field order.
        assertEquals(18102L, data.readLong());
        assertEquals("remote policy takes the highest version", 5L, data.readLong());
        assertEquals(0, data.readInt());
        assertEquals("platform", data.readString());
        assertEquals("com.example.app", data.readString());
        assertEquals("instance-1", data.readString());
        // The metadata bundle is read only to reach the timestamp after it.
        data.readBundle(getClass().getClassLoader());
        assertEquals(task.timestamp, data.readLong());
    }

    @Test
    public void localPolicyPrefersAPositiveLocalVersionAndDropsAPartialOrigin() throws Exception {
        // Each row is local version, remote version, expected merged version and expected local
        // flag: {3, 5} gives 3 with the flag set, {0, 5} falls back to remote 5 with the flag
        // clear.
        for (int[] versions : new int[][] {{3, 5, 3, 1}, {0, 5, 5, 0}}) {
            DynamiteModule.localVersions.put(MODULE, versions[0]);
            DynamiteModule.remoteVersions.put(MODULE, versions[1]);
            new DynamiteLoadTask(host, "com.example.app", null, context, null).run();
            Parcel data = call(host.service, 1);
            // The wrapped context, the leading int and the SDK version are skipped to reach the
            // version fields.
            data.readStrongBinder();
            data.readInt();
            data.readLong();
            assertEquals(versions[2], data.readLong());
            assertEquals(versions[3], data.readInt());
            // Platform, package name and instance id all arrive null, though the task was given a
            // package name.
            assertNull(data.readString());
            assertNull(data.readString());
            assertNull(data.readString());
        }
    }

    @Test
    public void noModuleReportsTheErrorAndLeavesNoService() {
        // No versions are installed, so DynamiteModule.d throws a_2, which the host keeps as
        // lastError while it disables itself.
        new DynamiteLoadTask(host, null, null, context, null).run();
        assertNull(host.service);
        assertTrue(host.lastError instanceof DynamiteModule.a_2);
        assertTrue(host.disabled);
    }

    @Test
    public void tasksForwardToTheServiceInOrder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Receiver receiver = new Receiver();
        AppMeasurementTaskHost.Task[] tasks = {
            new EndAdUnitExposureTask(host, "unit"),
            new GetUserPropertiesTask(host, "origin", "name", receiver),
            new RegisterEventListenerTask(host, receiver),
            new SetCurrentScreenTask(host, activity, "screen", "ScreenClass"),
            new SetEventListenerTask(host, receiver),
            new SetMinimumSessionDurationTask(host, "session"),
        };
        int[] codes = {24, 10, 19, 15, 21, 23};
        for (int i = 0; i < tasks.length; i++) {
            // A fresh recording binder per task, so call() sees only that task's transaction.
            host.service = new AppMeasurementServiceProxy(new AppMeasurementDynamiteService());
            tasks[i].run();
            Parcel data = call(host.service, codes[i]);
            switch (codes[i]) {
                // Both codes send a string and then the task's elapsed timestamp; index 0 is the
                // only 24.
                case 24:
                case 23:
                    assertEquals(i == 0 ? "unit" : "session", data.readString());
                    assertEquals(tasks[i].elapsedTimestamp, data.readLong());
                    break;
                case 10:
                    assertEquals("origin", data.readString());
                    assertEquals("name", data.readString());
                    assertSame(receiver, data.readStrongBinder());
                    break;
                case 15:
                    assertSame(activity, ObjectWrapper.unwrap((ObjectWrapper<?>) data.readStrongBinder()));
                    assertEquals("screen", data.readString());
                    assertEquals("ScreenClass", data.readString());
                    assertEquals(tasks[i].timestamp, data.readLong());
                    break;
                // Codes 19 and 21 send only the receiver binder.
                default:
                    assertSame(receiver, data.readStrongBinder());
            }
        }
    }

    @Test
    public void cancelledCallbackTasksAnswerNull() throws Exception {
        Receiver receiver = new Receiver();
        host.execute(new GetUserPropertiesTask(host, "origin", "name", receiver));
        // Waits for an empty task submitted after the first, so the host is disabled only once
        // that first task was handed to the executor.
        host.executor.submit(() -> { }).get();
        host.disabled = true;
        host.execute(new RegisterEventListenerTask(host, receiver));
        host.execute(new SetEventListenerTask(host, receiver));
        // shutdown lets queued tasks finish, and awaitTermination waits up to 5 seconds before the
        // counts are read.
        host.executor.shutdown();
        assertTrue(host.executor.awaitTermination(5, TimeUnit.SECONDS));
        // One callback from the failed first task plus one from each of the two tasks queued after
        // disabling makes 3.
        assertEquals("a failed task is cancelled too", 3, received.size());
        assertEquals(null, received.get(0));
        assertTrue(host.lastError instanceof NullPointerException);
    }

    @Test
    public void bundleReceiverHandsOnABundleSentWithCodeOne() throws Exception {
        Receiver receiver = new Receiver();
        Bundle bundle = new Bundle();
        bundle.putString("name", "value");
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        ParcelUtils.writeParcelable(data, bundle);
        // Code 1 is handled: transact returns true and the bundle reaches onBundleReceived.
        assertTrue(receiver.transact(1, data, Parcel.obtain(), 0));
        assertEquals("value", received.get(0).getString("name"));

        Parcel other = Parcel.obtain();
        other.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        // Other codes are not handled: transact returns false and received keeps its one bundle.
        assertFalse(receiver.transact(2, other, Parcel.obtain(), 0));
        assertEquals(1, received.size());
    }
}
