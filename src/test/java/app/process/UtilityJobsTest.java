package app.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.sensorsdata.analytics.android.sdk.visual.util.Dispatcher;
import com.telnelin.keeplive.daemon.DeviceProbe;
import com.to.adsdk.AdUtils;
import com.to.adsdk.adwrap.nativead.render.view.ViewHelperUtils;
import com.to.adsdk.download.SystemProbe;
import com.to.tosdk.VersionInfo;
import com.to.tosdk.version.Version;
import com.to.withdraw.util.MoneyFormatter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilityJobsTest {

    /**
     * Blocks the dispatcher's single thread until the gate opens, so everything posted after it is
     * still queued when the asserts run. The 5 s bound keeps a stuck dispatcher from hanging the
     * test.
     */
    private static Runnable waitFor(CountDownLatch gate) {
        return () -> { try { gate.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { throw new RuntimeException(e); } };
    }

    @Test
    public void dispatcher_runsInOrderOnOneThread_repostReplaces_removeDrops() throws Exception {
        Dispatcher d = Dispatcher.getInstance();
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        Runnable a = () -> log.add("a@" + Thread.currentThread().getName());
        Runnable b = () -> log.add("b@" + Thread.currentThread().getName());
        CountDownLatch gate = new CountDownLatch(1), done = new CountDownLatch(1);
        d.post(waitFor(gate));
        d.post(a);
        d.post(b);
        // a is still queued when it is posted again. The log shows b then a, once each, so a
        // repost moves the pending runnable to the end instead of adding a second run.
        d.post(a);
        d.post(done::countDown);
        gate.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Both entries carry the thread name Dispatcher, so every posted runnable ran on that one
        // named thread.
        assertEquals("[b@Dispatcher, a@Dispatcher]", log.toString());

        CountDownLatch gate2 = new CountDownLatch(1), done2 = new CountDownLatch(1);
        d.post(waitFor(gate2));
        d.post(b);
        // b is queued behind the gate and is dropped here, so the log stays at two entries.
        d.removeCallbacksAndMessages();
        d.post(done2::countDown);
        gate2.countDown();
        assertTrue(done2.await(5, TimeUnit.SECONDS));
        assertEquals(2, log.size());
    }

    @Test
    public void processChecker_answersFromRunningLists() {
        Context ctx = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningServiceInfo s = new ActivityManager.RunningServiceInfo();
        s.service = new ComponentName("p", "p.Svc");
        shadowOf(am).setServices(Collections.singletonList(s));
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo();
        p.processName = "p:remote";
        shadowOf(am).setProcesses(Collections.singletonList(p));
        assertTrue(ProcessChecker.isServiceRunning(ctx, "p.Svc"));
        assertFalse(ProcessChecker.isServiceRunning(ctx, "p.Other"));
        // A null name gives false instead of throwing.
        assertFalse(ProcessChecker.isServiceRunning(ctx, null));
        assertTrue(ProcessChecker.isProcessRunning(ctx, "p:remote"));
        // Process names must match in full: "p" does not match the running "p:remote".
        assertFalse(ProcessChecker.isProcessRunning(ctx, "p"));
        assertFalse(ProcessChecker.isProcessRunning(ctx, null));
    }

    @Test
    public void moneyFormatter_truncatesToTwoDecimals() {
        // 2 / 3 = 0.666… is cut to 0.66, not rounded up to 0.67.
        assertEquals(new BigDecimal("0.66"), MoneyFormatter.divide2(2, 3));
        assertEquals("0.66", MoneyFormatter.formatRatio(2, 3));
    }

    @Test
    public void versionCode637_andMissingVersionPartsAreMinusOne() {
        assertEquals(637, VersionInfo.getVersionCode());
        // Version(4) fills only minor, and Version(2, 5) fills minor and patch. Every part not
        // given stays -1.
        Version v1 = new Version(4), v2 = new Version(2, 5);
        assertEquals("-1 4 -1 2 5 -1", v1.major + " " + v1.minor + " " + v1.patch + " " + v2.major + " " + v2.minor + " " + v2.patch);
    }

    @Test
    public void probeMethodsRunThrough() throws Exception {
        for (Class<?> type : Arrays.asList(SystemCalls.class, AdUtils.class, ViewHelperUtils.class, SystemProbe.class,
                DeviceProbe.class, com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.class,
                com.sensorsdata.analytics.android.sdk.visual.util.Code888.class)) {
            // Calls every public static no-argument method and ignores the return values. Only an
            // exception thrown inside a call fails the test, reported under the class and method
            // name.
            for (Method method : type.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0) {
                    try {
                        method.invoke(null);
                    } catch (InvocationTargetException e) {
                        fail(type.getSimpleName() + "." + method.getName() + ": " + e.getCause());
                    }
                }
            }
        }
    }
}
