package com.belderen.parent.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belderen.parent.TestServer;
import com.belderen.parent.app.AppInitializer;
import com.belderen.server.StubServer;
import com.belderen.statistics.EventHandler;
import com.belderen.statistics.PushEventService;
import com.belderen.statistics.Statistics;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Events the screens record are written to the session's log files and uploaded by PushEventService. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsUploadTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestServer.get();
        app = RuntimeEnvironment.getApplication();
        // As the splash screen does once the app has started.
        AppInitializer.reset();
        AppInitializer.getInstance().initDeferred();
    }

    static void awaitTrue(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not within 10 s: " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private long uploaded(String label) {
        return server.statisticsEvents().stream().filter(e -> label.equals(str(e, "p23"))).count();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** Records one load event in this session and waits until the event thread has written it. */
    private File recordEvent(String label) {
        Statistics.onLoadEvent(0, 303, label);
        File dir = new File(Statistics.getSettings().getLogDirPath());
        awaitTrue("event written", () -> new File(dir, "base.log").exists() && dir.list().length > 1);
        return dir;
    }

    /** Runs the started PushEventService for the intent and waits until it stops itself. */
    private void runPushService(Intent intent) {
        PushEventService service = Robolectric.buildService(PushEventService.class, intent).create().startCommand(0, 1).get();
        awaitTrue("service done", () -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void eventsOfTheLastSessionAreUploadedWhenTheAppOpensAgain() {
        // The server is shared by the test JVM: screens tested earlier may have uploaded this event too.
        long before = uploaded("301.86");
        File lastSession = recordEvent("301.86");

        // The next start: a new session, and opening the app starts the push service at once.
        Statistics.init(app, 3, 1).setWifiOnly(false).setDebug(false);
        Statistics.onOpenApp();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushEventService.class.getName(), started.getComponent().getClassName());
        runPushService(started);

        assertEquals(before + 1, uploaded("301.86"));
        JsonObject event = server.statisticsEvents().stream().filter(e -> "301.86".equals(str(e, "p23"))).findFirst().get();
        assertEquals(3, event.get("p2").getAsInt());
        assertEquals(303, event.get("p22").getAsInt());
        assertFalse("an uploaded session's files are deleted", lastSession.exists());
        // The open-app event of the current session stays for a later upload.
        assertTrue(new File(Statistics.getSettings().getLogDirPath()).exists());
    }

    @Test
    public void wifiOnlyKeepsEventsOnAMobileNetworkUntilItIsTurnedOff() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        long before = uploaded("302.88");
        File lastSession = recordEvent("302.88");
        Statistics.init(app, 3, 1).setWifiOnly(true);

        runPushService(new Intent(app, PushEventService.class));
        assertEquals(before, uploaded("302.88"));
        assertTrue(lastSession.exists());

        // Turning wifi-only off starts the service at once, and now the mobile network is allowed.
        assertNull(shadowOf(app).getNextStartedService());
        Statistics.getSettings().setWifiOnly(false);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        runPushService(started);
        assertEquals(before + 1, uploaded("302.88"));
        assertFalse(lastSession.exists());
    }

    /** Whether the event stands in one of the session's body files, or was uploaded from a full one. */
    private boolean written(File dir, String label) {
        File[] bodies = dir.listFiles((d, name) -> name.startsWith("body"));
        try {
            for (File body : bodies == null ? new File[0] : bodies) {
                if (new String(Files.readAllBytes(body.toPath()), StandardCharsets.UTF_8).contains("\"" + label + "\"")) {
                    return true;
                }
            }
        } catch (IOException e) {
            // A full file may be uploaded and deleted while it is read.
        }
        return uploaded(label) > 0;
    }

    @Test
    public void eventsRecordedBackToBackAreAllWritten() throws InterruptedException {
        // Holding the handler's lock keeps its worker inside the first event, as a slow write would,
        // while the next two are recorded.
        synchronized (EventHandler.getInstance()) {
            Statistics.onClickEvent(14, 1, "304.1");
            Thread.sleep(200);
            Statistics.onClickEvent(14, 1, "304.2");
            Statistics.onClickEvent(14, 1, "304.3");
        }
        File dir = new File(Statistics.getSettings().getLogDirPath());
        awaitTrue("all three written", () -> written(dir, "304.1") && written(dir, "304.2") && written(dir, "304.3"));
    }

    @Test
    public void withFileWritingDisabledEachEventIsUploadedAtOnce() {
        long before = uploaded("303.41");
        Statistics.getSettings().setDisableWriteFile(true);
        Statistics.onClickEvent(12, 1, "303.41");

        awaitTrue("event uploaded", () -> uploaded("303.41") == before + 1);
        assertFalse(new File(Statistics.getSettings().getLogDirPath()).exists());
    }
}
