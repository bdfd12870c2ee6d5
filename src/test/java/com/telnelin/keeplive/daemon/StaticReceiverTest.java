package com.telnelin.keeplive.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.telnelin.keeplive.service.LocalService;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StaticReceiverTest {

    private Application app;
    private ShadowApplication shadowApp;
    /**
     * The only activity with a MAIN/LAUNCHER filter; the receiver's launch intent must resolve to
     * it.
     */
    private final ComponentName launcher = new ComponentName("com.to.tosdk", "com.to.tosdk.HostActivity");

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        // The package manager must know the activity before the filter can be added to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
    }

    /**
     * Replaces the whole running-service list, so afterwards only this one class counts as
     * running.
     */
    private void runService(String className) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, className);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // sendBroadcast delivers on the main looper; idling runs the receiver before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootWithoutServiceStartsServiceAndLaunchActivity() {
        // Another service is running, so the receiver must check for its own class, not for any
        // service.
        runService("com.to.tosdk.OtherService");
        boot();
        assertEquals(LocalService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        Intent launched = shadowApp.getNextStartedActivity();
        assertEquals(launcher, launched.getComponent());
        // Starting an activity outside an activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launched.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void bootWhileServiceRunsStartsNothing() {
        runService(LocalService.class.getName());
        boot();
        assertNull(shadowApp.getNextStartedService());
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void revivesThroughApplicationContextNotReceiverContext() {
        // Any start through the receiver's own context throws. The test passes only if both starts
        // go through the application context, where the shadow records them.
        Context receiverContext = new ContextWrapper(app) {
            @Override
            public ComponentName startService(Intent service) {
                throw new AssertionError("receiver context used");
            }

            @Override
            public void startActivity(Intent intent) {
                throw new AssertionError("receiver context used");
            }
        };
        // Called directly, so no looper idle is needed. No running services were set, so
        // LocalService counts as not running.
        new StaticReceiver().onReceive(receiverContext, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(LocalService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertEquals(launcher, shadowApp.getNextStartedActivity().getComponent());
    }
}
