package host;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import com.qq.gdt.action.GDTAction;
import com.tencent.turingfd.sdk.base.SwitchConfig;
import com.tencent.turingfd.sdk.base.IdServer;
import com.tencent.turingfd.sdk.base.TuringIdClient;
import com.tencent.turingfd.sdk.base.TuringResult;
import com.tencent.turingfd.sdk.base.ConfigStore;
import com.tencent.turingfd.sdk.base.TuringConfig;
import com.tencent.turingfd.sdk.base.TuringSDK;
import com.to.adsdk.AdInfo2;
import com.to.adsdk.AdManager;
import com.to.tosdk.SdkConfig;
import com.to.tosdk.SdkInit;
import com.to.tosdk.activity.InternalSplashAdActivity;
import com.to.tosdk.splash.SplashAdHelper;
import com.to.tosdk.statement.Callback;
import com.to.withdraw.R;
import com.to.withdraw.manager.WithdrawWidgetManager;
import com.to.withdraw.widget.ToWithdrawWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import app.base.sdk.session.Session;
import app.base.sdk.splash.SplashConfig;
import server.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the SDK in its Android host (Robolectric) as a host app would, and prints what
 * each step gives back. Input: the properties file named by -Dstart.input, each key overridable
 * with -Dstart.KEY. Run it with `mvn -q test -Dtest=SdkHost`.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkHost {

    /** The host app's own launch activity, which opens the SDK's splash page. */
    public static class HostActivity extends Activity {
    }

    /**
     * Values read from the input file; get() lets a -Dstart.KEY system property win over them.
     */
    private final Properties input = new Properties();
    private Application app;
    /**
     * How many ShadowLog entries print() has already shown; the log list only grows, so later
     * prints show just the new entries.
     */
    private int logsShown;

    @Test
    public void start() throws Exception {
        // Without -Dstart.input the file host/start.properties is read; a missing file throws
        // here, before any server starts.
        try (Reader reader = new FileReader(System.getProperty("start.input", "host/start.properties"))) {
            input.load(reader);
        }
        app = RuntimeEnvironment.getApplication();
        // Registers HostActivity as the package's MAIN/LAUNCHER activity, so a package-manager
        // query for the launch activity resolves to it.
        ComponentName launcher = new ComponentName(app, HostActivity.class);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);

        // The server URLs are read back once the servers are up and are not built from the given
        // port.
        BackendServer backend = BackendServer.start(new File(get("backend.data")), 0);
        IdServer idServer = IdServer.start(new File(get("turing.config")));
        // The SDK reads these properties at call time (TuringProfile reads tosdk.backend.url,
        // DeviceInfo reads tosdk.rom), so they are set before run() makes any call.
        System.setProperty("tosdk.backend.url", backend.url());
        System.setProperty("turing.server", idServer.url());
        System.setProperty("tosdk.rom", get("rom"));
        print("servers", "backend " + backend.url() + ", device-ID " + idServer.url());
        // The finally stops both servers even when a step throws.
        try {
            run(backend);
        } finally {
            backend.stop();
            idServer.stop();
        }
    }

    private void run(BackendServer backend) throws Exception {
        SplashConfig splash = new SplashConfig();
        splash.userActionSetId = get("gdt.userActionSetId");
        splash.appSecretKey = get("gdt.appSecretKey");
        splash.channel = get("gdt.channel");
        splash.scene = get("scene");
        // The config and the user go in before SdkInit.init, as a host would hand them in; both
        // are static and stay set for the whole run.
        SplashConfig.setConfig(splash);
        Session.getInstance().setUser(new Session.User(get("user.id"), get("user.openId")));

        final List<String> heard = new ArrayList<>();
        SdkInit.init(app, new SdkConfig.Builder().setAppKey(get("appKey")).build(), new Callback() {
            public void onStart() { heard.add("onStart"); }
            public void onStop() { heard.add("onStop"); }
            public void onFinish() { heard.add("onFinish"); }
            public void onResult(boolean result) { heard.add("onResult(" + result + ")"); }
        });
        // Runs what init posted to the main looper, so callbacks delivered there are heard before
        // printing.
        idle();
        print("SdkInit.init", heard.isEmpty() ? "the callback heard nothing" : "the callback heard " + heard);
        // When the init callback heard nothing, the later steps are not attempted.
        if (heard.isEmpty()) {
            return;
        }

        // The listener is set before the splash page starts so its triggers are captured; heard is
        // cleared so the printout holds splash events only.
        SplashAdHelper.listener = new SplashAdHelper.Listener() {
            public void onTrigger(String simpleName) { heard.add("onTrigger(" + simpleName + ")"); }
            public void onFinish(Activity activity) { heard.add("onFinish(" + activity + ")"); }
        };
        heard.clear();
        Activity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // startSelf only records the intent on the host's shadow; building the activity from
        // getNextStartedActivity() is what creates the splash page with that intent.
        InternalSplashAdActivity.startSelf(host);
        Activity splashPage = Robolectric.buildActivity(InternalSplashAdActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        print("splash page", "finished " + splashPage.isFinishing()
                + ", GDT actions " + GDTAction.actions + ", splash listener heard " + heard);

        List<AdInfo2.Item> items = new ArrayList<>();
        // ad.items is whitespace-separated items of three colon-separated fields, e.g. "a:b:c
        // d:e:f" gives two items. An item with fewer than three fields, an empty value or leading
        // whitespace throws ArrayIndexOutOfBoundsException.
        for (String item : get("ad.items").split("\\s+")) {
            String[] parts = item.split(":");
            items.add(new AdInfo2.Item(parts[0], parts[1], parts[2], null, null, null));
        }
        final List<String> outcome = new ArrayList<>();
        // A null error means the video was served.
        AdManager.getInstance().showRewardVideo(splashPage, new AdInfo2("reward", "reward video",
                items.toArray(new AdInfo2.Item[0])), (error, request) -> outcome.add(error == null ? "served" : "error " + error));
        // After the 10 s limit the outcome is printed as it stands, [] when nothing arrived.
        await(() -> !outcome.isEmpty());
        print("reward video " + get("ad.items"), String.valueOf(outcome));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Lets the queued broadcast reach the registered receivers before the started service and
        // activity are read.
        idle();
        print("keep-alive broadcast", "started service " + shadowOf(app).getNextStartedService()
                + ", started activity " + shadowOf(app).getNextStartedActivity());

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        WithdrawWidgetManager.getInstance().requestAddWidget(app, get("scene"));
        int widget = widgets.createWidget(ToWithdrawWidget.class, R.layout.to_widget_withdraw);
        // The text right after the widget is created is the baseline; the wait ends when the count
        // shows anything else, or after 10 s.
        String empty = text(widgets, widget, R.id.tv_withdraw_count);
        await(() -> !text(widgets, widget, R.id.tv_withdraw_count).equals(empty));
        print("withdraw widget", "added " + WithdrawWidgetManager.getInstance().hasWidgetAdded() + ", shows withdraw count "
                + text(widgets, widget, R.id.tv_withdraw_count) + ", gold " + text(widgets, widget, R.id.tv_gold)
                + ", left gold " + text(widgets, widget, R.id.tv_left_gold));

        TuringConfig turing = new TuringConfig();
        turing.privacyListener = () -> true;
        TuringSDK.init(app, turing);
        // Waits until TuringIdClient has recorded a request time.
        await(() -> TuringIdClient.lastRequestTime > 0);
        SwitchConfig synced = ConfigStore.instance.getConfig(app);
        print("Turing config sync", synced == null ? "nothing stored"
                : "stored interval " + synced.interval + ", switches " + synced.switches);
        TuringResult id = TuringIdClient.requestTuringId(app, false);
        print("Turing SDK", "polled and stored the request time " + TuringIdClient.lastRequestTime + ", ID request gives code "
                + id.code + ", value " + id.value);

        print("backend", "recorded events " + backend.events());
    }

    private String get(String key) {
        // Precedence: -Dstart.appKey=x beats appKey in the file; a key in neither gives "".
        return System.getProperty("start." + key, input.getProperty(key, ""));
    }

    private static String text(ShadowAppWidgetManager widgets, int widget, int id) {
        // The view with this id must be a TextView in the widget's layout.
        return ((TextView) widgets.getViewFor(widget).findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task due on the main looper, on this thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 10 s for work done on other threads, running what they post to the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 1000 tries of 10 ms make the 10 s limit; a timeout returns quietly and the caller prints
        // whatever state there is.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** Prints a step's result, then the SDK's log lines written since the last step. */
    private void print(String step, String result) {
        System.out.println("== " + step + ": " + result);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Only the entries added since the last print.
        for (ShadowLog.LogItem log : logs.subList(logsShown, logs.size())) {
            System.out.println("   log " + log.tag + ": " + log.msg);
        }
        logsShown = logs.size();
    }
}
