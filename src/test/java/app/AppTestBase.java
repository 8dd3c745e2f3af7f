package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.Applications.MyApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import pastebin.PasteServer;

/**
 * Serves a fresh copy of the sample pastes for each test class, through the pastebin.url setting,
 * before the application starts; subclasses change the copy in their own @BeforeClass.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static File pastes;
    private static PasteServer server;

    @BeforeClass
    public static void startPastebin() throws IOException {
        // Each test class gets its own temporary copy, so writePaste and deletes never touch the
        // samples or other classes.
        pastes = Files.createTempDirectory("pastes").toFile();
        for (File sample : new File("stubs/pastebin/pastes").listFiles()) {
            Files.copy(sample.toPath(), new File(pastes, sample.getName()).toPath());
        }
        server = new PasteServer(pastes, 0);
        // Pastebin.read checks this property on every call, so every paste read in this class,
        // including the startup config, goes to the local server.
        System.setProperty("pastebin.url", server.url());
    }

    @AfterClass
    public static void stopPastebin() {
        server.stop();
        System.clearProperty("pastebin.url");
    }

    protected static void writePaste(String id, String text) throws IOException {
        Files.write(new File(pastes, id).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    protected static void setConfig(String from, String to) throws IOException {
        // replace changes every occurrence of from, not just the first.
        String config = new String(Files.readAllBytes(new File(pastes, "AbCd1234").toPath()), StandardCharsets.UTF_8);
        writePaste("AbCd1234", config.replace(from, to));
    }

    protected static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Lets every started AsyncTask finish and runs what they and the stand-ins post. */
    protected static void drain() {
        // Several rounds are run because main-looper work posted after one task can start another,
        // which the next round then waits for.
        for (int round = 0; round < 4; round++) {
            CountDownLatch done = new CountDownLatch(1);
            // The serial executor runs in order, so this marker runs only after every task queued
            // before it through execute(). Tasks on another executor are not waited for. The await
            // result is ignored, so after 10 s the round goes on anyway.
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            try {
                done.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // 200 ms of looper time also covers delayed posts such as the main action's 150 ms
            // image reset.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This polls every 20 ms for up to 10 s of real time, running main-looper work between
        // checks.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
        }
    }

    /**
     * Runs what is due on the main looper. The clock moves a little so that held animation frames,
     * and the layout passes waiting for them, run too.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The texts of the shown TextViews under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false if the view or any ancestor is hidden, so hidden texts such as an
        // unused error line are left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
