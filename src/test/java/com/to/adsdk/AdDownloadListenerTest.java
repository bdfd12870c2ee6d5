package com.to.adsdk;

import static org.junit.Assert.assertEquals;

import com.anythink.core.api.ATAdInfo;
import com.to.adsdk.download.AdDownloadListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.TreeSet;

import app.lifecycle.ActivityTracker;
import server.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AdDownloadListenerTest {

    BackendServer server;
    final ATAdInfo ad = new ATAdInfo();

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the server take a free port. The client finds it through the system
        // property.
        server = BackendServer.start(new File("stubs/server/backend/backend-data.json"), 0);
        System.setProperty("tosdk.backend.url", server.url());
        ActivityTracker.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** posId, deep link and landing url of each event the backend got once n arrived. */
    TreeSet<String> events(int n) throws Exception {
        // Waits up to about 10 s (100 × 100 ms) for n events, then 300 ms more so a late extra
        // event would also be counted.
        for (int i = 0; i < 100 && server.events().size() < n; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        TreeSet<String> seen = new TreeSet<>();
        for (JSONObject event : server.events()) {
            JSONObject extra = new JSONObject(event.getString("extra"));
            // deepLinkUrl carries the resolved package name ("-" when absent), landingUrl the app
            // name passed in, and adSource the ad info's title.
            seen.add(event.getString("posId") + " " + extra.optString("deepLinkUrl", "-") + " "
                    + extra.getString("landingUrl") + " " + extra.getString("adSource"));
        }
        // Two identical events collapse in the set, so this fails on any duplicate report.
        assertEquals(server.events().size(), seen.size());
        return seen;
    }

    @Test
    public void eachStageIsReportedOnceWithThePackageNameResolvedOnce() throws Exception {
        File apk = File.createTempFile("app", ".apk");
        // A real resource package, so the listener can read a package name (com.to.tosdk) from the
        // file.
        Files.copy(new File("target/aapt/resources.ap_").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AdDownloadListener listener = new AdDownloadListener(AdManagerTest.info("1", "at", "p1"));
        // Two starts, an update, a pause, a fail and two finishes give only two reports: one start
        // without a package and one finish with it.
        listener.onDownloadStart(ad, 10, 0, apk.getPath(), "App");
        listener.onDownloadStart(ad, 10, 5, apk.getPath(), "App");
        listener.onDownloadUpdate(ad, 10, 5, apk.getPath(), "App");
        listener.onDownloadPause(ad, 10, 5, apk.getPath(), "App");
        listener.onDownloadFail(ad, 10, 5, apk.getPath(), "App");
        listener.onDownloadFinish(ad, 10, apk.getPath(), "App");
        listener.onDownloadFinish(ad, 10, apk.getPath(), "App");
        assertEquals("[9000000044 - App title, 9000000045 com.to.tosdk App title]", events(2).toString());
        // The file is gone before the install. Its report still names com.to.tosdk, so the name
        // resolved at finish is reused.
        apk.delete();
        listener.onInstalled(ad, apk.getPath(), "App");
        listener.onInstalled(ad, apk.getPath(), "App");
        assertEquals("[9000000044 - App title, 9000000045 com.to.tosdk App title, 9000000046 com.to.tosdk App title]",
                events(3).toString());
    }

    @Test
    public void aMissingFileNameOrAdIsReportedAtOnce() throws Exception {
        // A null file name still reports the install at once, without a package name.
        new AdDownloadListener(AdManagerTest.info("1", "at", "p1")).onInstalled(ad, null, "App");
        // With null ad info the finish report has an empty adSource where the title would go.
        new AdDownloadListener(null).onDownloadFinish(null, 10, "", "Other");
        assertEquals("[9000000045 - Other , 9000000046 - App title]", events(2).toString());
    }
}
