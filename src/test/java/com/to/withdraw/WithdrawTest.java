package com.to.withdraw;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import ad.model.TuringProfile;
import app.base.sdk.session.Session;
import app.base.sdk.splash.SplashConfig;
import app.base.sdk.ui.BaseDialog;
import app.device.DeviceInfo;
import app.device.ImageLoader;
import app.device.SpHelper;
import app.lifecycle.ActivityTracker;

import com.to.withdraw.dialog.NotEnoughDialog;
import com.to.withdraw.dialog.RewardTipsCallback;
import com.to.withdraw.dialog.RewardTipsDialog;
import com.to.withdraw.manager.WidgetDataLoader;
import com.to.withdraw.manager.WithdrawWidgetManager;
import com.to.withdraw.widget.ToWithdrawWidget;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private BackendServer server;
    private Application app;
    private FragmentManager fm;
    private WithdrawWidgetManager manager;
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port. Its URL reaches the code under test through the
        // system property.
        server = BackendServer.start(new File("stubs/server/backend/backend-data.json"), 0);
        System.setProperty(TuringProfile.URL_PROPERTY, server.url());
        // Starts every test from the no-ROM case. tearDown clears both properties again so nothing
        // leaks into later tests.
        System.clearProperty(DeviceInfo.ROM_PROPERTY);
        app = RuntimeEnvironment.getApplication();
        ActivityTracker.init(app);
        manager = WithdrawWidgetManager.getInstance();
        Session.getInstance().setUser(new Session.User("u1", "open-u1"));
        // With no config, dialogs show resource texts and no scene matches.
        SplashConfig.setConfig(null);
        fm = Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(TuringProfile.URL_PROPERTY);
        System.clearProperty(DeviceInfo.ROM_PROPERTY);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s). It idles the main looper each time so
        // work posted from background replies runs. The assertion fails after the timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The extra of the event reported under posId, after waiting for it. */
    private String awaitEvent(String posId) throws InterruptedException {
        // event() returns the first match only, so a second event under the same posId would not
        // be seen.
        await(() -> event(posId) != null);
        // Every reported event must carry the session's user id.
        assertEquals("u1", event(posId).optString("userId"));
        return event(posId).optString("extra");
    }

    private JSONObject event(String posId) {
        for (JSONObject e : server.events()) {
            if (posId.equals(e.optString("posId"))) {
                return e;
            }
        }
        return null;
    }

    private BaseDialog shown(Class<? extends BaseDialog> type) {
        // Idling commits pending fragment transactions. Dialogs are looked up by their class's
        // simple name as the tag.
        shadowOf(getMainLooper()).idle();
        return (BaseDialog) fm.findFragmentByTag(type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void notEnoughDialogShowsResourceTextsAndEarnMoreReportsAndExits() throws Exception {
        NotEnoughDialog.show(fm);
        View root = shown(NotEnoughDialog.class).getView();
        assertEquals(app.getString(R.string.to_wd_sorry_level_not_enough), text(root, R.id.tv_not_enough));
        assertEquals(app.getString(R.string.to_wd_game_tips), text(root, R.id.tv_tips_title));
        assertEquals(app.getString(R.string.to_wd_level_full_tips), text(root, R.id.tv_tips));
        assertEquals(app.getString(R.string.to_wd_continue_game), text(root, R.id.btn_earn_more));
        // Showing the dialog reports 1000000041; clicking "earn more" reports 1000000042 below.
        awaitEvent("1000000041");
        final List<String> exits = new ArrayList<>();
        // Registered before the click, so exactly one action_wd_exit broadcast can be counted.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                exits.add(intent.getAction());
            }
        }, new IntentFilter("action_wd_exit"));
        root.findViewById(R.id.btn_earn_more).performClick();
        assertNull(shown(NotEnoughDialog.class));
        assertEquals(1, exits.size());
        awaitEvent("1000000042");
    }

    @Test
    public void notEnoughDialogTakesNonEmptyOverridesAndOnlyRootTapDismisses() {
        SplashConfig config = new SplashConfig();
        config.notEnoughTitle = "Level 5 needed";
        // An empty override falls back to the resource text; only non-empty values replace it.
        config.gameTips = "";
        config.continueTitle = "Go on";
        SplashConfig.setConfig(config);
        NotEnoughDialog.show(fm);
        View root = shown(NotEnoughDialog.class).getView();
        assertEquals("Level 5 needed", text(root, R.id.tv_not_enough));
        assertEquals(app.getString(R.string.to_wd_game_tips), text(root, R.id.tv_tips_title));
        assertEquals(app.getString(R.string.to_wd_level_full_tips), text(root, R.id.tv_tips));
        assertEquals("Go on", text(root, R.id.btn_earn_more));
        // A tap on the content panel keeps the dialog open; only a tap on the root dismisses it.
        root.findViewById(R.id.rl_content).performClick();
        assertTrue(shown(NotEnoughDialog.class) != null);
        root.findViewById(R.id.ll_root).performClick();
        assertNull(shown(NotEnoughDialog.class));
    }

    private RewardTipsCallback recorder() {
        return new RewardTipsCallback() {
            @Override
            public void onYesClicked() {
                answers.add("yes");
            }

            @Override
            public void onNoClicked() {
                answers.add("no");
            }
        };
    }

    @Test
    public void rewardTipsYesAndNoCallBackThenDismiss() {
        for (int id : new int[] {R.id.tv_yes, R.id.tv_no}) {
            // Each pass shows a fresh dialog, because the previous one was dismissed by its click.
            RewardTipsDialog.show(fm, recorder());
            shown(RewardTipsDialog.class).getView().findViewById(id).performClick();
            assertNull(shown(RewardTipsDialog.class));
        }
        assertEquals(List.of("yes", "no"), answers);
    }

    @Test
    public void rewardTipsWithoutCallbackStaysOpen() {
        // Without a callback, the click leaves the dialog open.
        RewardTipsDialog.show(fm, (RewardTipsCallback) null);
        shown(RewardTipsDialog.class).getView().findViewById(R.id.tv_yes).performClick();
        assertTrue(shown(RewardTipsDialog.class) != null);
    }

    @Test
    public void widgetAddClickRemoveStoreFlagsAndSceneAndReport() throws Exception {
        ComponentName launcher = new ComponentName(app, FragmentActivity.class);
        // Registers a launcher activity so the widget click has something to start; this is
        // checked below.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
        SpHelper sp = SpHelper.of("sp_name_withdraw");

        // The scene is stored at request time and reported as the extra once the widget is
        // created.
        manager.requestAddWidget(app, "23");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ToWithdrawWidget.class, R.layout.to_widget_withdraw);
        assertEquals("23", awaitEvent("1000000048"));
        assertTrue(manager.hasWidgetAdded());
        assertEquals("23", sp.getString("sp_key_current_widget_scene", null));
        // A second request while a widget is present does not replace the stored scene: the click
        // and delete below still report "23".
        manager.requestAddWidget(app, "9");

        widgets.getViewFor(id).findViewById(R.id.ll_widget_root).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("23", awaitEvent("1000000046"));
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());

        new ToWithdrawWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertEquals("23", awaitEvent("1000000047"));
        assertFalse(manager.hasWidgetAdded());
        // Deleting the widget clears the added flag and resets the stored scene to "-1".
        assertEquals("-1", sp.getString("sp_key_current_widget_scene", null));
    }

    @Test
    public void pinRulesFollowRomAndPinSupport() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.setRequestPinAppWidgetSupported(true);
        // Pin support alone is not enough. No ROM gives false, "C" gives false, "A" gives true.
        assertFalse(manager.canPinWidget(app));
        System.setProperty(DeviceInfo.ROM_PROPERTY, "C");
        assertFalse(manager.canPinWidget(app));
        System.setProperty(DeviceInfo.ROM_PROPERTY, "A");
        assertTrue(manager.canPinWidget(app));
        widgets.setRequestPinAppWidgetSupported(false);
        // A request made while pinning is unsupported reports nothing. Only the "3" request
        // reports, so exactly one event arrives.
        manager.requestAddWidget(app, "2");
        widgets.setRequestPinAppWidgetSupported(true);
        manager.requestAddWidget(app, "3");
        assertEquals("3", awaitEvent("1000000049"));
        assertEquals(1, server.events().size());
    }

    @Test
    public void scenesMatchByDigit() {
        assertFalse(manager.isScene2() || manager.isScene3());
        SplashConfig config = new SplashConfig();
        config.scene = "23";
        SplashConfig.setConfig(config);
        assertTrue(manager.isScene2() && manager.isScene3());
        config.scene = "2";
        // The field change made after setConfig is seen, so the scene is read on each call. "23"
        // contains both digits; "2" matches scene 2 only.
        assertTrue(manager.isScene2());
        assertFalse(manager.isScene3());
    }

    @Test
    public void addedWidgetShowsTheUsersWithdrawInfo() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Adding the widget triggers a fetch keyed by the open id, not the user id. The backend
        // data for open-u1 gives count 3, gold 1200 and 450 left.
        int id = widgets.createWidget(ToWithdrawWidget.class, R.layout.to_widget_withdraw);
        await(() -> text(widgets.getViewFor(id), R.id.tv_withdraw_count).equals("3"));
        View shown = widgets.getViewFor(id);
        assertEquals("1200", text(shown, R.id.tv_gold));
        assertEquals("450", text(shown, R.id.tv_left_gold));
        assertTrue(server.requests().contains("/withdraw-info?user=open-u1"));

        // A reply without gold still updates the widget, with the parts read before it.
        Session.getInstance().setUser(new Session.User("u3", "open-u3"));
        manager.fetchWithdrawInfo();
        await(() -> text(widgets.getViewFor(id), R.id.tv_withdraw_count).equals("2"));
    }

    @Test
    public void withdrawInfoIsNotFetchedUntilTheWidgetIsAdded() throws Exception {
        // Without a widget this must send nothing. The event is sent as a marker, and 300 ms more
        // lets any stray request arrive before checking that /event is the only one.
        manager.fetchWithdrawInfo();
        TuringProfile.reportEvent("u1", new app.base.sdk.model.AdRequest.Builder().setPosId("1").build(), null);
        awaitEvent("1");
        Thread.sleep(300);
        assertEquals(List.of("/event"), server.requests());
    }

    @Test
    public void loadAllFetchesConfigAndPrizeAndLoadsTheHeaderPicture() throws Exception {
        // Config and prize are requested by user id. The header picture served by the backend is 4
        // px wide.
        WidgetDataLoader.loadAll();
        String url = server.url() + "/files/header.png";
        await(() -> ImageLoader.get(url) != null);
        assertEquals(4, ImageLoader.get(url).getWidth());
        assertTrue(server.requests().containsAll(List.of("/redpacket-config?user=u1", "/prize-info?user=u1")));
    }

    @Test
    public void unknownUserKeepsTheWidgetTextsAndLogsTheFailure() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(ToWithdrawWidget.class, R.layout.to_widget_withdraw);
        await(() -> text(widgets.getViewFor(id), R.id.tv_withdraw_count).equals("3"));
        // An unknown open id gets a 404, and the widget keeps its earlier values.
        Session.getInstance().setUser(new Session.User("u1", "nobody"));
        manager.fetchWithdrawInfo();
        await(() -> ShadowLog.getLogsForTag("test_widget").stream().anyMatch(l -> l.msg.startsWith("获取提现信息失败 404")));
        assertEquals("3", text(widgets.getViewFor(id), R.id.tv_withdraw_count));
        assertEquals("1200", text(widgets.getViewFor(id), R.id.tv_gold));
    }
}
