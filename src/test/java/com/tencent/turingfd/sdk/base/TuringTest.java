package com.tencent.turingfd.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TuringTest {

    private static final long HOUR = 3600_000L;
    private Context ctx;
    private File data;
    private IdServer server;
    private final SwitchManager switchManager = SwitchManager.instance;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        data = new File(ctx.getCacheDir(), "server.properties");
        // The server answers with the contents of this file; serve() rewrites it per test.
        server = IdServer.start(data);
        // Points the client at the local server.
        System.setProperty("turing.server", server.url());
        // A fixed ANDROID_ID, so the device-id input is the same on every call.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Resets each static and singleton these tests change: no config override, no pending ids
        // or last request, empty queues, no stored config.
        TuringIdClient.config = new TuringConfig();
        TuringIdClient.pendingIds.clear();
        TuringIdClient.lastRequestTime = -1;
        TuringIdClient.periodHours = -1;
        switchManager.engine = new ChannelEngine(ConfigChannel.instance);
        switchManager.localOverrides.clear();
        switchManager.forcedOverrides.clear();
        ConfigChannel.instance.settings.enabled = true;
        EventQueue.primary.queue.clear();
        EventQueue.sent.clear();
        new File(ConfigStore.instance.getConfigPath(ctx)).delete();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("turing.server");
    }

    private void serve(String text) throws Exception {
        Files.write(data.toPath(), text.getBytes());
    }

    /**
     * Writes a config where refresh() and the sync interval check read it. The period is stored
     * under auto_detect_period.
     */
    private void store(Map<Integer, Integer> switches, String period) {
        SwitchConfig config = new SwitchConfig();
        config.switches.putAll(switches);
        config.properties.put("auto_detect_period", period);
        ByteWriter writer = new ByteWriter(8);
        config.writeTo(writer);
        FileUtil.write(ConfigStore.instance.getConfigPath(ctx), writer.toByteArray());
    }

    /**
     * Key 903 holds the time of the last successful refresh; a failed refresh leaves it as it was.
     */
    private long stored903() {
        return Long.parseLong(ValueStore.read(ctx, "903"));
    }

    @Test
    public void refreshLayersDefaultsStoredLocalThenForced() {
        // Stored: 17 and 50 on, 60 off. Every id then given a local or forced override ends up
        // off, whichever value it got.
        store(Map.of(17, 1, 50, 1, 60, 0), "1");
        switchManager.setLocalOverride(50, 0);
        switchManager.setLocalOverride(60, 1);
        switchManager.setLocalOverride(70, 0);
        switchManager.setForcedOverride(70, 1);
        switchManager.setForcedOverride(80, 0);
        switchManager.setForcedOverride(40, 1);
        switchManager.refresh(ctx);

        assertTrue(switchManager.isEnabled(17));
        // An id nobody configured, such as 999, is on. 19 and 43 are off with nothing stored for
        // them.
        assertTrue(switchManager.isEnabled(999));
        for (int off : new int[] {19, 50, 60, 70, 80, 40, 43}) {
            assertFalse("switch " + off, switchManager.isEnabled(off));
        }
        // The disabled list is the built-in off ids plus every overridden id, compared as sets
        // because the order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("6", "19", "10001", "43", "36", "45", "114", "10002", "10003",
                "50", "60", "70", "80", "40")), new HashSet<>(Arrays.asList(switchManager.getDisabledIdList().split(","))));
    }

    @Test
    public void syncStoresServerConfigForNextRefresh() throws Exception {
        serve("interval=600\nswitch.17=1\nswitch.6=1\nauto_detect_period=2\n");
        // The last sync was 17 hours ago, so a sync is due. It stores the served switches and
        // properties for the next refresh().
        assertTrue(switchManager.syncFromServer(ctx, 1, "q", System.currentTimeMillis() - 17 * HOUR, "fp"));
        switchManager.refresh(ctx);
        assertTrue(switchManager.isEnabled(17));
        assertTrue(switchManager.isEnabled(6));
        assertEquals("2", ConfigStore.instance.getConfig(ctx).properties.get("auto_detect_period"));

        // The stored interval (600 s) now decides whether a sync is due.
        assertFalse(switchManager.syncFromServer(ctx, 1, "q", System.currentTimeMillis() - 100_000, "fp"));
        // 100 s is within the stored 600 s, so no request was sent.
        assertEquals(1, server.requests.get());
        // 700 s is past 600 s, so a second request goes out.
        assertTrue(switchManager.syncFromServer(ctx, 0, "q", System.currentTimeMillis() - 700_000, "fp"));
        assertEquals(2, server.requests.get());
    }

    @Test
    public void syncCodeOneOrNoSwitchesDeletesStoredConfig() throws Exception {
        File file = new File(ConfigStore.instance.getConfigPath(ctx));
        store(Map.of(17, 1), "1");
        // Nothing is served yet, so the reply holds no switch entries and the stored file is
        // deleted.
        assertTrue(switchManager.syncFromServer(ctx, 1, "q", 0, "fp"));
        assertFalse(file.exists());
        switchManager.refresh(ctx);
        // Without the stored config, 17 falls back to off.
        assertFalse(switchManager.isEnabled(17));

        store(Map.of(17, 1), "1");
        serve("auto_detect_period=3\n");
        // A reply with properties but no switch.N entry deletes the stored file too.
        assertTrue(switchManager.syncFromServer(ctx, 0, "q", 0, "fp"));
        assertFalse(file.exists());
    }

    @Test
    public void syncKeepsStoredConfigWhenDisabledOrUnanswered() throws Exception {
        store(Map.of(17, 1), "1");
        serve("switch.17=0\n");
        ConfigChannel.instance.settings.enabled = false;
        // With the channel disabled, the sync returns false without contacting the server and
        // keeps the stored config.
        assertFalse(switchManager.syncFromServer(ctx, 1, "q", 0, "fp"));
        assertEquals(0, server.requests.get());

        ConfigChannel.instance.settings.enabled = true;
        server.stop();
        // An unreachable server also gives false, and 17 stays on from the stored config.
        assertFalse(switchManager.syncFromServer(ctx, 1, "q", 0, "fp"));
        switchManager.refresh(ctx);
        assertTrue(switchManager.isEnabled(17));
    }

    @Test
    public void requestTuringIdSendsAllowedFieldsAndReturnsId() {
        EventQueue.primary.queue.add(new PendingEvent(7, "a_b"));
        // A successful request takes the queued event. Afterwards neither the queue nor sent holds
        // it.
        TuringResult first = TuringIdClient.requestTuringId(ctx, false);
        assertEquals(0, first.code);
        assertEquals(32, first.value.length());
        // A repeated request returns the same 32-character id.
        assertEquals(first.value, TuringIdClient.requestTuringId(ctx, false).value);
        assertTrue(EventQueue.primary.queue.isEmpty());
        assertTrue(EventQueue.sent.isEmpty());

        // Without consent, or without switch 2, the device id is left out of the ID.
        TuringIdClient.config.privacyListener = new TuringSDK.PrivacyListenerImpl(() -> false);
        TuringResult refused = TuringIdClient.requestTuringId(ctx, false);
        TuringIdClient.pendingIds.add(2);
        TuringResult second = TuringIdClient.requestTuringId(ctx, false);
        assertEquals(0, second.code);
        // The id changes once the device id is left out, and both ways of leaving it out give the
        // same id.
        assertNotEquals(first.value, second.value);
        assertEquals(second.value, refused.value);
    }

    @Test
    public void requestTuringIdErrorCodesRestoreEventsOrGiveMinus999() {
        PendingEvent event = new PendingEvent(7, "x");
        EventQueue.primary.queue.add(event);
        // With 2 and 28 pending and the flag true, the call answers code 2 with an empty value.
        // The queued event goes back to the primary queue, not to sent.
        TuringIdClient.pendingIds.addAll(Arrays.asList(2, 28));
        TuringResult refused = TuringIdClient.requestTuringId(ctx, true);
        assertEquals(2, refused.code);
        assertEquals("", refused.value);
        assertEquals(Collections.singletonList(event), EventQueue.primary.queue);
        assertTrue(EventQueue.sent.isEmpty());

        server.stop();
        // An unreachable server gives -999 and also restores the event.
        assertEquals(-999, TuringIdClient.requestTuringId(ctx, true).code);
        assertEquals(Collections.singletonList(event), EventQueue.primary.queue);
        assertTrue(EventQueue.sent.isEmpty());
    }

    @Test
    public void refreshIfDueFollowsStoredTimeAndPeriod() {
        // The period is 2 hours. The last refresh, 1 hour ago, is not due, so no request is sent.
        store(Collections.emptyMap(), "2");
        long now = System.currentTimeMillis();
        ValueStore.write(ctx, Map.of("903", "" + (now - HOUR)));
        TuringIdClient.refreshIfDue(ctx);
        assertEquals(0, server.requests.get());

        // Cleared as in setUp, so only the stored time decides the next check.
        TuringIdClient.lastRequestTime = -1;
        ValueStore.write(ctx, Map.of("903", "" + (now - 3 * HOUR)));
        TuringIdClient.refreshIfDue(ctx);
        assertEquals(1, server.requests.get());
        // The 3-hour-old refresh was due. It sends one request and stores a time no earlier than
        // now.
        assertTrue(stored903() >= now);
    }

    @Test
    public void refreshIfDueTriesThreeTimesAndKeepsTimeOnFailure() {
        // With 2 and 28 pending each attempt fails. The stored time 5 is long past, so three
        // attempts are made and 903 stays at 5.
        TuringIdClient.pendingIds.addAll(Arrays.asList(2, 28));
        ValueStore.write(ctx, Map.of("903", "5"));
        TuringIdClient.refreshIfDue(ctx);
        assertEquals(3, server.requests.get());
        assertEquals(5, stored903());

        // With no config, no request is sent at all.
        TuringIdClient.config = null;
        TuringIdClient.lastRequestTime = -1;
        TuringIdClient.refreshIfDue(ctx);
        assertEquals(3, server.requests.get());
    }

    @Test
    public void initStartsPollingOnBackgroundLooper() throws Exception {
        serve("interval=600\nswitch.17=1\n");
        TuringConfig config = new TuringConfig();
        config.privacyListener = () -> false;
        TuringSDK.init(ctx, config);
        // Taken before the try so finally can quit its looper even when an assert fails.
        TuringIdClient.PollHandler handler = TuringIdClient.handler;
        try {
            assertSame(config, TuringIdClient.config);
            assertSame(ConfigChannel.instance, ((ChannelEngine) switchManager.engine).channel);
            // Polling runs on a looper of its own, not on the main one.
            assertNotSame(Looper.getMainLooper(), handler.getLooper());
            // Runs the work init posted. It makes two requests, stores the served interval 600 and
            // schedules message 1 again.
            shadowOf(handler.getLooper()).idle();
            assertEquals(600, ConfigStore.instance.getConfig(ctx).interval);
            assertEquals(2, server.requests.get());
            assertTrue(handler.hasMessages(1));

            TuringIdClient.lastRequestTime = -1;
            ValueStore.write(ctx, Map.of("903", "0"));
            // One poll interval later exactly one more request goes out, and message 1 is queued
            // again, so polling keeps going.
            shadowOf(handler.getLooper()).idleFor(Duration.ofMillis(TuringIdClient.pollIntervalMs));
            assertEquals(3, server.requests.get());
            assertTrue(handler.hasMessages(1));
        } finally {
            // Quits the background looper and clears the static handler so the next test does not
            // inherit them.
            handler.getLooper().quit();
            TuringIdClient.handler = null;
        }
    }
}
