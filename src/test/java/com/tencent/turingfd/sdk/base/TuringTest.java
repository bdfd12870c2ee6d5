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
    private final Taurus taurus = Taurus.instance;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        data = new File(ctx.getCacheDir(), "server.properties");
        server = IdServer.start(data);
        System.setProperty("turing.server", server.url());
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Lynx.config = new TuringConfig();
        Lynx.pendingIds.clear();
        Lynx.lastRequestTime = -1;
        Lynx.periodHours = -1;
        taurus.engine = new Orion(Phoenix.instance);
        taurus.localOverrides.clear();
        taurus.forcedOverrides.clear();
        Phoenix.instance.settings.enabled = true;
        LeoMinor.primary.queue.clear();
        LeoMinor.sent.clear();
        new File(Solar.instance.getConfigPath(ctx)).delete();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("turing.server");
    }

    private void serve(String text) throws Exception {
        Files.write(data.toPath(), text.getBytes());
    }

    private void store(Map<Integer, Integer> switches, String period) {
        Equuleus config = new Equuleus();
        config.switches.putAll(switches);
        config.properties.put("auto_detect_period", period);
        ByteWriter writer = new ByteWriter(8);
        config.writeTo(writer);
        FileUtil.write(Solar.instance.getConfigPath(ctx), writer.toByteArray());
    }

    private long stored903() {
        return Long.parseLong(Scorpius.read(ctx, "903"));
    }

    @Test
    public void refreshLayersDefaultsStoredLocalThenForced() {
        store(Map.of(17, 1, 50, 1, 60, 0), "1");
        taurus.setLocalOverride(50, 0);
        taurus.setLocalOverride(60, 1);
        taurus.setLocalOverride(70, 0);
        taurus.setForcedOverride(70, 1);
        taurus.setForcedOverride(80, 0);
        taurus.setForcedOverride(40, 1);
        taurus.refresh(ctx);

        assertTrue(taurus.isEnabled(17));
        assertTrue(taurus.isEnabled(999));
        for (int off : new int[] {19, 50, 60, 70, 80, 40, 43}) {
            assertFalse("switch " + off, taurus.isEnabled(off));
        }
        assertEquals(new HashSet<>(Arrays.asList("6", "19", "10001", "43", "36", "45", "114", "10002", "10003",
                "50", "60", "70", "80", "40")), new HashSet<>(Arrays.asList(taurus.getDisabledIdList().split(","))));
    }

    @Test
    public void syncStoresServerConfigForNextRefresh() throws Exception {
        serve("interval=600\nswitch.17=1\nswitch.6=1\nauto_detect_period=2\n");
        assertTrue(taurus.syncFromServer(ctx, 1, "q", System.currentTimeMillis() - 17 * HOUR, "fp"));
        taurus.refresh(ctx);
        assertTrue(taurus.isEnabled(17));
        assertTrue(taurus.isEnabled(6));
        assertEquals("2", Solar.instance.getConfig(ctx).properties.get("auto_detect_period"));

        // The stored interval (600 s) now decides whether a sync is due.
        assertFalse(taurus.syncFromServer(ctx, 1, "q", System.currentTimeMillis() - 100_000, "fp"));
        assertEquals(1, server.requests.get());
        assertTrue(taurus.syncFromServer(ctx, 0, "q", System.currentTimeMillis() - 700_000, "fp"));
        assertEquals(2, server.requests.get());
    }

    @Test
    public void syncCodeOneOrNoSwitchesDeletesStoredConfig() throws Exception {
        File file = new File(Solar.instance.getConfigPath(ctx));
        store(Map.of(17, 1), "1");
        assertTrue(taurus.syncFromServer(ctx, 1, "q", 0, "fp"));
        assertFalse(file.exists());
        taurus.refresh(ctx);
        assertFalse(taurus.isEnabled(17));

        store(Map.of(17, 1), "1");
        serve("auto_detect_period=3\n");
        assertTrue(taurus.syncFromServer(ctx, 0, "q", 0, "fp"));
        assertFalse(file.exists());
    }

    @Test
    public void syncKeepsStoredConfigWhenDisabledOrUnanswered() throws Exception {
        store(Map.of(17, 1), "1");
        serve("switch.17=0\n");
        Phoenix.instance.settings.enabled = false;
        assertFalse(taurus.syncFromServer(ctx, 1, "q", 0, "fp"));
        assertEquals(0, server.requests.get());

        Phoenix.instance.settings.enabled = true;
        server.stop();
        assertFalse(taurus.syncFromServer(ctx, 1, "q", 0, "fp"));
        taurus.refresh(ctx);
        assertTrue(taurus.isEnabled(17));
    }

    @Test
    public void requestTuringIdSendsAllowedFieldsAndReturnsId() {
        LeoMinor.primary.queue.add(new Leo(7, "a_b"));
        Lyra first = Lynx.requestTuringId(ctx, false);
        assertEquals(0, first.code);
        assertEquals(32, first.value.length());
        assertEquals(first.value, Lynx.requestTuringId(ctx, false).value);
        assertTrue(LeoMinor.primary.queue.isEmpty());
        assertTrue(LeoMinor.sent.isEmpty());

        // Without consent, or without switch 2, the device id is left out of the ID.
        Lynx.config.privacyListener = new TuringSDK.PrivacyListenerImpl(() -> false);
        Lyra refused = Lynx.requestTuringId(ctx, false);
        Lynx.pendingIds.add(2);
        Lyra second = Lynx.requestTuringId(ctx, false);
        assertEquals(0, second.code);
        assertNotEquals(first.value, second.value);
        assertEquals(second.value, refused.value);
    }

    @Test
    public void requestTuringIdErrorCodesRestoreEventsOrGiveMinus999() {
        Leo event = new Leo(7, "x");
        LeoMinor.primary.queue.add(event);
        Lynx.pendingIds.addAll(Arrays.asList(2, 28));
        Lyra refused = Lynx.requestTuringId(ctx, true);
        assertEquals(2, refused.code);
        assertEquals("", refused.value);
        assertEquals(Collections.singletonList(event), LeoMinor.primary.queue);
        assertTrue(LeoMinor.sent.isEmpty());

        server.stop();
        assertEquals(-999, Lynx.requestTuringId(ctx, true).code);
        assertEquals(Collections.singletonList(event), LeoMinor.primary.queue);
        assertTrue(LeoMinor.sent.isEmpty());
    }

    @Test
    public void refreshIfDueFollowsStoredTimeAndPeriod() {
        store(Collections.emptyMap(), "2");
        long now = System.currentTimeMillis();
        Scorpius.write(ctx, Map.of("903", "" + (now - HOUR)));
        Lynx.refreshIfDue(ctx);
        assertEquals(0, server.requests.get());

        Lynx.lastRequestTime = -1;
        Scorpius.write(ctx, Map.of("903", "" + (now - 3 * HOUR)));
        Lynx.refreshIfDue(ctx);
        assertEquals(1, server.requests.get());
        assertTrue(stored903() >= now);
    }

    @Test
    public void refreshIfDueTriesThreeTimesAndKeepsTimeOnFailure() {
        Lynx.pendingIds.addAll(Arrays.asList(2, 28));
        Scorpius.write(ctx, Map.of("903", "5"));
        Lynx.refreshIfDue(ctx);
        assertEquals(3, server.requests.get());
        assertEquals(5, stored903());

        Lynx.config = null;
        Lynx.lastRequestTime = -1;
        Lynx.refreshIfDue(ctx);
        assertEquals(3, server.requests.get());
    }

    @Test
    public void initStartsPollingOnBackgroundLooper() throws Exception {
        serve("interval=600\nswitch.17=1\n");
        TuringConfig config = new TuringConfig();
        config.privacyListener = () -> false;
        TuringSDK.init(ctx, config);
        Lynx.PollHandler handler = Lynx.handler;
        try {
            assertSame(config, Lynx.config);
            assertSame(Phoenix.instance, ((Orion) taurus.engine).phoenix);
            assertNotSame(Looper.getMainLooper(), handler.getLooper());
            shadowOf(handler.getLooper()).idle();
            assertEquals(600, Solar.instance.getConfig(ctx).interval);
            assertEquals(2, server.requests.get());
            assertTrue(handler.hasMessages(1));

            Lynx.lastRequestTime = -1;
            Scorpius.write(ctx, Map.of("903", "0"));
            shadowOf(handler.getLooper()).idleFor(Duration.ofMillis(Lynx.pollIntervalMs));
            assertEquals(3, server.requests.get());
            assertTrue(handler.hasMessages(1));
        } finally {
            handler.getLooper().quit();
            Lynx.handler = null;
        }
    }
}
