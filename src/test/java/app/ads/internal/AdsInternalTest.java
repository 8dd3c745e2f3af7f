/*
 * Unit tests for the ad support classes, each built directly rather than through an app screen.
 * The event logger must send a stage's code for each log level, and the signal and click reporters
 * must stay silent until the shared client has a reporter, then send Base64 JSON. Factories and
 * providers must read their suppliers at each call, lifecycle calls must be forwarded unless a
 * runtime flag is off, and the mediation proxy must write each callback as a binder transaction
 * with its arguments. Other tests cover the native ad adapter, the parcel creator fed by
 * safeParcel, the purchase manager stub and two lookup tables.
 */
package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.ads.zzaqj;
import com.google.android.gms.internal.ads.zzasd;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mediation.NativeAdModel;
import safeparcel.SafeParcelReader;
import video.PlaybackController;
import wrapping.ValueWrapper;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eventLoggerSendsTheStageEventOfEachLevel() {
        TaskStage load = new TaskStage("load");
        List<Integer> sent = new ArrayList<>();
        // The load stage maps to events 1, 2 and 3; the render stage has no entry.
        AdEventLogger logger = new AdEventLogger(sent::add, Map.of(load, new StageEvents(1, 2, 3)));
        // The expected list shows error, info and warn each sending one code, in that order, and
        // verbose and the unmapped render stage sending none.
        logger.onError(load, "e", new RuntimeException());
        logger.onInfo(load, "i");
        logger.onWarn(load, "w");
        logger.onVerbose(load, "v");
        logger.onError(new TaskStage("render"), "e", null);
        assertEquals(List.of(1, 2, 3), sent);
    }

    @Test
    public void reportersCollectEncodeAndReportOnceTheClientIsReady() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        List<Object[]> reports = new ArrayList<>();
        SignalClient client = SignalClients.client;
        // A null reporter leaves the client not ready, so these first two runs must report
        // nothing.
        client.reporter = null;
        new SignalReporter(context).run();
        new ClickReporter(context, "click-1", view, activity).run();
        try {
            // Records the code, elapsed time and result; the extra argument is not checked.
            client.reporter = (code, elapsed, result, extra) -> reports.add(new Object[] {code, elapsed, result});
            new SignalReporter(context).run();
            new ClickReporter(context, "click-1", view, activity).run();
        } finally {
            client.reporter = null;
        }
        assertEquals("nothing is reported while the client is not ready", 2, reports.size());
        assertEquals(5001, reports.get(0)[0]);
        assertTrue((Long) reports.get(0)[1] >= 0);
        // The result is Base64 encoded with the URL_SAFE flag and decodes to JSON; pn holds the
        // package name.
        JSONObject signals = new JSONObject(new String(Base64.decode((String) reports.get(0)[2], Base64.URL_SAFE)));
        assertEquals(context.getPackageName(), signals.getString("pn"));
        assertEquals(5000, reports.get(1)[0]);
        JSONObject click = new JSONObject(new String(Base64.decode((String) reports.get(1)[2], Base64.URL_SAFE)));
        assertEquals("click-1", click.getString("click"));
        assertEquals(Activity.class.getName(), click.getString("act"));
        // vis is the string false for this view, which was never added to a layout.
        assertEquals("false", click.getString("vis"));
    }

    @Test
    public void factoriesGiveTheCurrentValues() {
        String[] text = {"first"};
        SessionConfig config = new SessionConfig();
        SessionParams params = new SessionParams();
        // Each supplier is read at get time, so the text change below shows up in the second
        // session.
        SessionFactory factory = new SessionFactory(() -> text[0], () -> config, () -> params);
        Session first = (Session) factory.get();
        text[0] = "second";
        Session second = (Session) factory.get();
        // Each get builds a new session, while config and params are the very objects the
        // suppliers return.
        assertNotSame(first, second);
        assertEquals("second", second.text);
        assertSame(config, second.config);
        assertSame(params, second.params);

        ValueHolder holder = new ValueHolder();
        InstanceProvider provider = new InstanceProvider(holder);
        // Set after the provider was made, so get must read the holder at call time.
        holder.value = "now";
        assertEquals("now", provider.get());
    }

    @Test
    public void lifecycleIsForwardedOnlyWithTheFlagOn() {
        List<String> calls = new ArrayList<>();
        AdWebContent content = new AdWebContent() {
            public void destroy() { calls.add("destroy"); }
            public void onPause() { calls.add("pause"); }
            public void onResume() { calls.add("resume"); }
        };
        // The flag map is still empty here, so this forwarder passes all three calls on.
        LifecycleForwarder on = new LifecycleForwarder(content);
        on.onPause(context);
        on.onResume(context);
        on.onDestroy(context);
        // A false lifecycle flag on the shared runtime makes a new forwarder drop all three calls;
        // the finally clears the map so other tests see the default.
        ClientRuntime.instance.flags.values.put(FlagDefinitions.lifecycleForwarding, false);
        try {
            LifecycleForwarder off = new LifecycleForwarder(content);
            off.onPause(context);
            off.onResume(context);
            off.onDestroy(context);
        } finally {
            ClientRuntime.instance.flags.values.clear();
        }
        assertEquals(List.of("pause", "resume", "destroy"), calls);
    }

    @Test
    public void mediationProxySendsEachCallbackWithItsCodeAndArguments() {
        // The binder's codes and calls lists are read below as transaction codes and data parcels,
        // in call order.
        AppMeasurementDynamiteService binder = new AppMeasurementDynamiteService();
        MediationAdapterListenerProxy proxy = new MediationAdapterListenerProxy(binder);
        AdClickListener clicks = new RemoteStubListener();
        Bundle reward = new Bundle();
        reward.putInt("coins", 5);
        proxy.onAdLoaded();
        proxy.onAdFailedToLoad(3);
        proxy.setAdClickListener(clicks);
        proxy.onAppEvent(new zzasd("event", "data"));
        proxy.onRewardGranted(reward);
        proxy.onAdSignal(null, "signal");
        proxy.onCustomEvent("a", "b");
        // Seven callbacks give seven codes, one per call.
        assertEquals(List.of(2, 3, 7, 14, 19, 10, 9), binder.codes);
        for (Parcel call : binder.calls) {
            // enforceInterface reads past each parcel's interface token, so the reads below begin
            // at the arguments.
            call.enforceInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        }
        // onAdLoaded writes nothing after the token.
        assertEquals(0, binder.calls.get(0).dataAvail());
        assertEquals(3, binder.calls.get(1).readInt());
        assertSame(clicks, binder.calls.get(2).readStrongBinder());
        Parcel event = binder.calls.get(3);
        // A leading 1 marks a non-null parcelable before its fields, as for the reward bundle
        // below.
        assertEquals(1, event.readInt());
        assertEquals("event", event.readString());
        assertEquals("data", event.readString());
        assertEquals(1, binder.calls.get(4).readInt());
        assertEquals(5, Bundle.CREATOR.createFromParcel(binder.calls.get(4)).getInt("coins"));
        // The null first argument of onAdSignal is written as a null binder.
        assertNull(binder.calls.get(5).readStrongBinder());
        assertEquals("signal", binder.calls.get(5).readString());
        assertEquals("a", binder.calls.get(6).readString());
        assertEquals("b", binder.calls.get(6).readString());
    }

    /**
     * The descriptor gives this listener a binder identity, so the proxy writes it as a binder and
     * the same object is read back.
     */
    static class RemoteStubListener extends RemoteStub implements AdClickListener {
        RemoteStubListener() {
            super("com.google.android.gms.ads.internal.client.IAdClickListener");
        }
    }

    @Test
    public void nativeAdAdapterHandsOutTheModel() {
        // Holds the three arguments trackViews receives, so the test can check that
        // trackInteraction unwraps them.
        Object[] tracked = new Object[3];
        NativeAdModel model = new NativeAdModel() {
            @Override
            public void trackViews(View container, Map<String, View> clickable, Map<String, View> nonClickable) {
                tracked[0] = container;
                tracked[1] = clickable;
                tracked[2] = nonClickable;
            }
        };
        ColorDrawable drawable = new ColorDrawable(0xff00ff00);
        model.headline = "Headline";
        model.images = List.of(new ImageData(drawable, Uri.parse("https://example.com/a.png"), 2.0, 40, 30));
        VideoControllerBinder video = () -> null;
        // The adapter must hand back the binder given to PlaybackController, not the controller
        // itself.
        model.videoController = new PlaybackController(video);
        model.icon = "icon";
        UnifiedNativeAdAdapter adapter = new UnifiedNativeAdAdapter(model);
        assertEquals("Headline", adapter.getHeadline());
        RemoteImageImpl image = (RemoteImageImpl) adapter.getImages().get(0);
        assertSame(drawable, image.drawable);
        assertEquals("https://example.com/a.png", image.uri.toString());
        assertEquals(2.0, image.scale, 0);
        assertEquals(40, image.width);
        assertEquals(30, image.height);
        // With no logo and no star rating set, the adapter gives null and -1.0.
        assertNull(adapter.getLogo());
        assertEquals(-1.0, adapter.getStarRatingValue(), 0);
        assertSame(video, adapter.getVideoController());
        assertEquals("icon", ValueWrapper.unwrap(adapter.getIcon()));

        // The adapter reads the model on every call, so these later changes show without building
        // a new adapter.
        model.logo = model.images.get(0);
        model.starRating = 4.5;
        model.icon = null;
        assertEquals(40, ((RemoteImageImpl) adapter.getLogo()).width);
        assertEquals(4.5, adapter.getStarRatingValue(), 0);
        assertNull(adapter.getIcon());
        // A model with no video controller yields a null controller.
        assertNull(new UnifiedNativeAdAdapter(new NativeAdModel()).getVideoController());

        View view = new View(context);
        HashMap<String, View> clickable = new HashMap<>(Map.of("headline", view));
        // Arguments arrive wrapped in ValueWrapper; the adapter passes the unwrapped container and
        // maps to the model.
        adapter.trackInteraction(new ValueWrapper<>(view), new ValueWrapper<>(clickable), new ValueWrapper<>(new HashMap<>()));
        assertSame(view, tracked[0]);
        assertSame(clickable, tracked[1]);
    }

    /** A safe parcel: an object header, then each field as {id, bytes}, sizes filled in after. */
    static Parcel safeParcel(Object[]... fields) {
        Parcel parcel = Parcel.obtain();
        // The id is ORed with 0xffff0000 and followed by a size slot that is filled in at the end.
        parcel.writeInt(0xffff0000 | SafeParcelReader.OBJECT_HEADER);
        // Records where the size slot sits, not a size.
        int objectSize = parcel.dataPosition();
        parcel.writeInt(0);
        for (Object[] field : fields) {
            parcel.writeInt(0xffff0000 | (Integer) field[0]);
            int fieldSize = parcel.dataPosition();
            // Placeholder, overwritten once the field's bytes are written.
            parcel.writeInt(0);
            ((java.util.function.Consumer<Parcel>) field[1]).accept(parcel);
            int end = parcel.dataPosition();
            parcel.setDataPosition(fieldSize);
            // Counts only the bytes after the slot, hence the minus 4; a field that writes one int
            // gets 8 - 4 = 4.
            parcel.writeInt(end - fieldSize - 4);
            parcel.setDataPosition(end);
        }
        int end = parcel.dataPosition();
        parcel.setDataPosition(objectSize);
        // Same rule for the whole object: one int field gives id 4 + size 4 + value 4 = 12.
        parcel.writeInt(end - objectSize - 4);
        // Rewound so the reader starts at the header.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void wrapperCreatorReadsTheFileDescriptorOfFieldTwo() throws Exception {
        File file = File.createTempFile("descriptor", ".txt");
        Files.write(file.toPath(), "hello".getBytes());
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        java.util.function.Consumer<Parcel> number = p -> p.writeInt(42);
        java.util.function.Consumer<Parcel> fd = p -> descriptor.writeToParcel(p, 0);
        ParcelableWrapperCreator creator = new ParcelableWrapperCreator();

        Parcel withDescriptor = safeParcel(new Object[] {1, number}, new Object[] {2, fd});
        // Closed once written; the read below must still return the file's contents.
        descriptor.close();
        zzaqj read = (zzaqj) creator.createFromParcel(withDescriptor);
        try (FileInputStream in = new FileInputStream(read.a.getFileDescriptor())) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
        // Without field 2, the read object's a is null.
        assertNull(((zzaqj) creator.createFromParcel(safeParcel(new Object[] {1, number}))).a);
        assertEquals(3, creator.newArray(3).length);

        Parcel notSafe = Parcel.obtain();
        // This first int is not the object header, so parsing must throw.
        notSafe.writeInt(0x00041234);
        notSafe.writeInt(0);
        notSafe.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> creator.createFromParcel(notSafe));
    }

    @Test
    public void purchaseManagerStubGivesNullTheLocalObjectOrAProxy() {
        // A null binder gives null rather than a proxy.
        assertNull(InAppPurchaseManagerStub.asInterface(null));
        String descriptor = "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager";
        Binder local = new Binder();
        InAppPurchaseManager manager = () -> local;
        // attachInterface makes queryLocalInterface return this manager for the descriptor, so
        // asInterface hands it back unwrapped.
        local.attachInterface(manager, descriptor);
        assertSame(manager, InAppPurchaseManagerStub.asInterface(local));
        IBinder remote = new AppMeasurementDynamiteService();
        // A binder with no local interface gets wrapped in a proxy that keeps it as its binder.
        InAppPurchaseManager proxy = InAppPurchaseManagerStub.asInterface(remote);
        assertTrue(proxy instanceof InAppPurchaseManagerProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void tablesAndByteCopyHoldWhatTheySay() {
        int[] switchIndex = {6, 7, 3, 1, 2, 4, 5};
        assertEquals(7, ProtoMessage.Operation.values().length);
        // Both code maps are indexed by operation ordinal and must equal switchIndex.
        assertEquals(1, AdResultCodeMap.ordinalMap[ProtoMessage.Operation.NEW_MUTABLE_INSTANCE.ordinal()]);
        assertArrayEquals(switchIndex, AdResultCodeMap.ordinalMap);
        assertArrayEquals(switchIndex, ErrorCodeMap.ordinalMap);

        byte[] source = {1, 2, 3, 4};
        ByteArrayCopy copy = new ByteArrayCopy(source, 3);
        // Changing the source after construction must leave the copy's first three bytes
        // unchanged.
        source[0] = 9;
        assertArrayEquals(new byte[] {1, 2, 3}, copy.bytes);
        // Asking for 5 bytes from a 4-byte source throws.
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteArrayCopy(source, 5));
    }
}
