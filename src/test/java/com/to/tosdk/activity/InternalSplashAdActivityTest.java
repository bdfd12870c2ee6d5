package com.to.tosdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.to.tosdk.splash.SplashAdHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InternalSplashAdActivityTest {

    public static class DisabledSplash extends InternalSplashAdActivity {
        @Override
        protected boolean isSplashEnabled() {
            return false;
        }
    }

    private final List<Object> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Field ref = InternalSplashAdActivity.class.getDeclaredField("activityRef");
        ref.setAccessible(true);
        ref.set(null, null);
        ShadowLog.clear();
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
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        InternalSplashAdActivity.startSelf(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(InternalSplashAdActivity.class.getName(), started.getComponent().getClassName());
        InternalSplashAdActivity page = Robolectric.buildActivity(InternalSplashAdActivity.class, started).create().get();

        assertTrue(logged("TO_ACTION"));
        assertTrue(logged("AdSceneId: 闪屏-切换闪屏(一屏)"));
        assertTrue(page.isFinishing());
        assertEquals(Arrays.asList("Activity", caller), heard);
    }

    @Test
    public void disabledSplashLaunchedDirectlyFinishesWithoutAdRequest() {
        DisabledSplash page = Robolectric.buildActivity(DisabledSplash.class).create().get();

        assertTrue(page.isFinishing());
        assertTrue(!logged("AdSceneId"));
        assertEquals(Arrays.asList((Object) null), heard);
    }
}
