package com.to.tosdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qq.gdt.action.GDTAction;
import com.to.tosdk.splash.SplashAdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.sdk.splash.SplashConfig;
import app.lifecycle.ActivityTracker;

@RunWith(RobolectricTestRunner.class)
public class InternalSplashAdActivityTest {

    /**
     * Turns the splash off, so the finish path can be checked without an ad request.
     */
    public static class DisabledSplash extends InternalSplashAdActivity {
        @Override
        protected boolean isSplashEnabled() {
            return false;
        }
    }

    private final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowLog.clear();
        // The listener is static, so it is replaced in each test. A trigger is recorded as a
        // simple name and a finish as the activity passed.
        SplashAdHelper.listener = new SplashAdHelper.Listener() {
            public void onTrigger(String simpleName) { heard.add(simpleName); }
            public void onFinish(Activity activity) { heard.add(activity); }
        };
    }

    private static boolean logged(String part) {
        return ShadowLog.getLogsForTag("ToSdk").stream().anyMatch(l -> l.msg.contains(part));
    }

    @Test
    public void startSelfShowsSplashPageWhichRequestsAdAndFinishes() {
        SplashConfig config = new SplashConfig();
        config.userActionSetId = "set-1";
        config.appSecretKey = "key-1";
        SplashConfig.setConfig(config);
        ActivityTracker.init(RuntimeEnvironment.getApplication());
        GDTAction.actions.clear();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        InternalSplashAdActivity.startSelf(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(InternalSplashAdActivity.class.getName(), started.getComponent().getClassName());
        // The page is built from the intent that startSelf produced, so it receives whatever
        // startSelf put there.
        InternalSplashAdActivity page = Robolectric.buildActivity(InternalSplashAdActivity.class, started).create().get();

        assertEquals("set-1", GDTAction.userActionSetId);
        assertTrue(GDTAction.actions.contains("START_APP {\"audience_type\":0}"));
        // The trailing space keeps one placement id from matching a longer id that starts with it.
        assertTrue(logged("AdSceneId: " + page.getPlacementId() + " "));
        assertTrue(page.isFinishing());
        // The trigger carries the caller's simple name, "Activity", and the finish carries the
        // caller itself.
        assertEquals(Arrays.asList("Activity", caller), heard);
    }

    @Test
    public void disabledSplashFinishesWithoutAdRequest() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InternalSplashAdActivity.startSelf(caller);
        // Built without startSelf's intent. The caller is still reported because startSelf stored
        // it in the static activityRef.
        DisabledSplash page = Robolectric.buildActivity(DisabledSplash.class).create().get();

        assertTrue(page.isFinishing());
        assertTrue(!logged("AdSceneId"));
        assertEquals(Arrays.asList("Activity", caller), heard);
    }

    @Test
    public void pageOpenedWithoutStartSelfTellsTheListenerNull() throws Exception {
        // As after the process was recreated: no caller was recorded.
        Field ref = InternalSplashAdActivity.class.getDeclaredField("activityRef");
        ref.setAccessible(true);
        ref.set(null, null);
        DisabledSplash page = Robolectric.buildActivity(DisabledSplash.class).create().get();

        assertTrue(page.isFinishing());
        // Finishing is still reported, with a null activity.
        assertEquals(Collections.singletonList(null), heard);
    }
}
