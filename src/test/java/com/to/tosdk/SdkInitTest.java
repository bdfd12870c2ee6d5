package com.to.tosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.to.tosdk.controller.ControllerManager;
import com.to.tosdk.statement.AppStatementHelper;
import com.to.tosdk.statement.Callback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.lifecycle.ActivityTracker;

@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {

    private final List<String> heard = new ArrayList<>();
    private final Callback callback = new Callback() {
        public void onStart() { heard.add("start"); }
        public void onStop() { heard.add("stop"); }
        public void onFinish() { heard.add("finish"); }
        public void onResult(boolean result) {
            // Records the agreed flag and the engine state at the moment the result arrives, so
            // the order check also proves both were set before onResult.
            heard.add("result " + result + " agreed " + AppStatementHelper.statementAgreed
                    + " engine " + engineStarted());
        }
    };
    private Application app;
    private SdkConfig config;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        config = new SdkConfig.Builder().setAppKey("key").build();
        // The flag is static and outlives a single test, so each test resets it to start unagreed.
        AppStatementHelper.statementAgreed = false;
        // Cleared so that errors() and engineStarted() see only this test's logs.
        ShadowLog.clear();
    }

    private static boolean engineStarted() {
        return ShadowLog.getLogsForTag("AIDSDK").stream().anyMatch(l -> l.msg.startsWith("AIDEngine init"));
    }

    private static List<String> errors() {
        List<String> errors = new ArrayList<>();
        ShadowLog.getLogsForTag("ToSdk").forEach(l -> errors.add(l.msg));
        return errors;
    }

    @Test
    public void missingApplicationConfigOrAppKeyLogsAndNeverCallsBack() {
        SdkInit.init(null, config, callback);
        SdkInit.init(app, null, callback);
        SdkInit.init(app, new SdkConfig(), callback);

        // Each bad argument logs one error under ToSdk and returns before any callback. The errors
        // appear in the order of the three calls.
        assertEquals(Arrays.asList("ToSdk init failed application不能为空", "ToSdk init failed config不能为空",
                "ToSdk init failed appKey不能为空"), errors());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void validConfigRegistersControllerInitsCoreAndRunsStatementFlow() {
        SdkInit.init(app, config, callback);

        assertTrue(ControllerManager.getController() instanceof SdkInitializer);
        assertSame(ControllerManager.getController(), SdkCore.controller);
        assertSame(config, SdkCore.config);
        assertSame(app, ActivityTracker.getApplication());
        assertEquals(Arrays.asList("start", "result true agreed true engine true", "finish"), heard);
    }

    @Test
    public void refusedStatementLeavesEngineOff() {
        // Calls the next step directly with a refusal, skipping the statement flow.
        SdkCore.handleNext(app, config, false);

        assertFalse(engineStarted());
    }
}
