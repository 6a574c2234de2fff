package com.sylevo.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stubserver.FtpStub;
import stubserver.StubServer;

/**
 * Starts the server stand-ins of stubs/ once, on free ports, points the app's setting
 * (app.server, app.ftp.port) at them, and gives each test a fresh store.
 */
public final class TestServers {
    private static StubServer server;
    private static int ftpPort;
    public static File ftpRoot;

    private TestServers() {
    }

    public static synchronized StubServer start() throws Exception {
        // Timers and requests that an earlier test's screens left running end here, so that their
        // answers can't reach this test.
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        if (server == null) {
            File data = new File("stubs/data");
            // Port 0 lets the system pick a free port; the chosen port is read back through
            // port().
            server = StubServer.start(data, 0);
            ftpRoot = Files.createTempDirectory("ftp").toFile();
            ftpPort = FtpStub.start(data, ftpRoot, 0).port();
        } else {
            // Later tests keep the same servers and only reset their data, so changes one test
            // makes to a collection do not reach the next test.
            server.reset();
        }
        // Each Robolectric sandbox has its own servers: the settings name this one's.
        System.setProperty("app.server", "http://127.0.0.1:" + server.port());
        System.setProperty("app.ftp.port", String.valueOf(ftpPort));
        return server;
    }

    /** Runs the main looper until the condition holds: requests finish on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // A sixty-second deadline. Each pass drains the main looper, checks the condition, then
        // sleeps 20 ms so worker threads can progress.
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity that `from` starts next, then creates and shows it as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-slot array lets the lambda record the intent it found, since a captured local must
        // be effectively final.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        // setup() creates, starts, resumes and shows the activity with the captured intent.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
