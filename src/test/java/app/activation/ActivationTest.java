package app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import ad.engine.AidEngineWrapper;
import app.base.sdk.splash.SplashConfig;
import app.core.activation.ActivationManager;
import app.lifecycle.ActivityTracker;

import com.qq.gdt.action.GDTAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

  private static final String REGISTER = "REGISTER {\"method\":\"wechat\",\"success\":true}";
  private static final String START = "START_APP {\"audience_type\":1}";
  private static final String ACTIVE = "START_APP {\"audience_type\":0}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    ActivityTracker.init(app);
    SplashConfig.setConfig(null);
    GDTAction.application = null;
    GDTAction.userActionSetId = null;
    GDTAction.actions.clear();
    ShadowLog.clear();
  }

  private static SplashConfig config(String id, String key) {
    SplashConfig config = new SplashConfig();
    config.userActionSetId = id;
    config.appSecretKey = key;
    config.channel = "store";
    return config;
  }

  private static List<String> logs(int level) {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.type == level) {
        messages.add(item.msg);
      }
    }
    return messages;
  }

  @Test
  public void aidEngineRequestsUuidAfterSuccessfulInit() {
    AidEngineWrapper.getInstance().initialize(app);
    assertEquals(Arrays.asList("AIDEngine.getSdkVersion() 1.0-stand-in"), logs(Log.DEBUG));
    assertEquals(Arrays.asList("AIDEngine init: 0", "getUUIDRet: 0"), logs(Log.INFO));
  }

  @Test
  public void aidEngineSkipsUuidWhenInitFails() {
    AidEngineWrapper.getInstance().initialize(null);
    assertEquals(Arrays.asList("AIDEngine init: 1"), logs(Log.INFO));
  }

  @Test
  public void gdtInitHandsCredentialsToSdkOnce() {
    GdtActionAdapter action = new GdtActionAdapter(config("id", "key"));
    action.init(false);
    assertSame(app, GDTAction.application);
    assertEquals(Arrays.asList("id", "key", "store"),
        Arrays.asList(GDTAction.userActionSetId, GDTAction.appSecretKey, GDTAction.channel));
    assertTrue(action.isResultSuccess());
    assertEquals("", action.getResultMessage());

    ShadowLog.clear();
    GDTAction.application = null;
    action.init(false);
    assertNull(GDTAction.application);
    assertEquals(1, ShadowLog.getLogs().size());
    assertEquals("TO_ACTION ACTION_SDK_GDT 已经初始化!", ShadowLog.getLogs().get(0).msg);
  }

  @Test
  public void gdtInitWithEmptyCredentialFailsWithoutSdkCall() {
    for (SplashConfig config : Arrays.asList(config("", "key"), config("id", null))) {
      GdtActionAdapter action = new GdtActionAdapter(config);
      action.init(false);
      assertFalse(action.isResultSuccess());
      assertEquals("广点通userActionSetId或appSecretKey为空!", action.getResultMessage());
    }
    assertNull(GDTAction.userActionSetId);
  }

  @Test
  public void eventsNeedInit() {
    GdtActionAdapter action = new GdtActionAdapter(config("id", "key"));
    action.onEventRegister();
    action.onEventStartApp();
    action.onEventActive();
    assertTrue(GDTAction.actions.isEmpty());
    assertEquals(Collections.nCopies(3, "TO_ACTION ACTION_SDK_GDT not init"), logs(Log.WARN));

    action.init(false);
    action.onEventRegister();
    action.onEventStartApp();
    action.onEventActive();
    assertEquals(Arrays.asList(REGISTER, START, ACTIVE), GDTAction.actions);
  }

  @Test
  public void activationManagerReportsThroughHostConfig() {
    SplashConfig.setConfig(config("id", "key"));
    ActivationManager.getInstance().init();
    assertEquals("id", GDTAction.userActionSetId);
    assertEquals(Arrays.asList(REGISTER, START, ACTIVE), GDTAction.actions);

    GDTAction.userActionSetId = null;
    ActivationManager.getInstance().init();
    assertNull(GDTAction.userActionSetId);
  }

  @Test
  public void activationManagerWithoutConfigReportsNothing() {
    ActivationManager.getInstance().init();
    assertTrue(GDTAction.actions.isEmpty());
    assertNull(GDTAction.userActionSetId);
    assertEquals(1, logs(Log.WARN).size());
  }
}
