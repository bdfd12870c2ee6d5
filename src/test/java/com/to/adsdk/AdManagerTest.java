package com.to.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.tasdk.api.TAAdInfo;
import com.to.adsdk.AdInfo2.Item;
import com.to.adsdk.loader.AdSourceLoader;
import com.to.adsdk.loader.listener.AdListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import app.ads.consent.AdError2;
import core.ad.model.AdRequest;
import server.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Static so the static helpers can read it; each test replaces it in startBackend.
     */
    static BackendServer server;
    final Context context = RuntimeEnvironment.getApplication();
    final AdManager manager = AdManager.getInstance();
    final List<String> heard = new ArrayList<>();
    /**
     * Records "ok <source>" or "<error> <source>" in call order.
     */
    final AdListener listener = new AdListener() {
        @Override
        public void onResult(AdError2 error, AdRequest request) {
            heard.add(error == null ? "ok " + request.getSource()
                    : error + " " + request.getSource());
        }
    };

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(new File("stubs/server/backend/backend-data.json"), 0);
        System.setProperty("tosdk.backend.url", server.url());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** The events the backend got once n arrived, after a moment for any extra one. */
    static List<JSONObject> events(int n) throws InterruptedException {
        for (int i = 0; i < 100 && server.events().size() < n; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        return server.events();
    }

    static AdInfo2 info(String... typeSourceSlot) {
        // Takes type, source and slot in triples; the integer division drops an incomplete
        // trailing triple. Seven arguments give two items.
        Item[] items = new Item[typeSourceSlot.length / 3];
        for (int i = 0; i < items.length; i++) {
            items[i] = new Item(typeSourceSlot[3 * i], typeSourceSlot[3 * i + 1], typeSourceSlot[3 * i + 2],
                    "sub", "http://dl", "http://img");
        }
        return new AdInfo2("scene-1", "title", items);
    }

    /** The channel id of the n-th reported event, a served ad's type "5" report of slot-7. */
    static String servedChannel(int n) throws Exception {
        // Waits for n events and checks that the n-th is a posId 5 report for slot-7. "none"
        // stands for an absent channelId.
        JSONObject event = events(n).get(n - 1);
        assertEquals("5", event.getString("posId"));
        JSONObject extra = new JSONObject(event.getString("extra"));
        assertEquals("slot-7", extra.getString("adSlotId"));
        return extra.optString("channelId", "none");
    }

    @Test
    public void fiveShowsOfASourceItemLoadFromTheirSourcesAndReportTheServedAd() throws Exception {
        AdInfo2 adInfo = info("7", "gdt", "slot-7");
        List<String> channels = new ArrayList<>();
        manager.showSplash(context, adInfo, listener);
        channels.add(servedChannel(1));
        manager.showInterstitial(context, adInfo, listener);
        channels.add(servedChannel(2));
        manager.showRewardVideo(context, adInfo, listener);
        channels.add(servedChannel(3));
        manager.showFeed(context, adInfo, listener);
        channels.add(servedChannel(4));
        manager.showDraw(context, adInfo, listener);
        channels.add(servedChannel(5));

        assertEquals(Arrays.asList("ok gdt", "ok gdt", "ok gdt", "ok gdt", "ok gdt"), heard);
        // Channel ids follow the network that served each show (15 toutiao, 8 gdt, 28 kshou, as
        // channelIdOf maps them), not the item's gdt. The feed report carries none.
        assertEquals(Arrays.asList("15", "8", "28", "none", "8"), channels);
    }

    @Test
    public void eachNetworkTypeRefusesAnEmptySlotUnderItsOwnName() throws Exception {
        // Types 1, 2, 3 and 5 pick their own networks. An empty slot is refused with 2 204 and a
        // message naming that network.
        manager.showSplash(context, info("1", "at", "p1"), listener);
        manager.showInterstitial(context, info("1", "at", ""), listener);
        manager.showRewardVideo(context, info("2", "sjm", ""), listener);
        manager.showFeed(context, info("3", "gdt", ""), listener);
        manager.showDraw(context, info("5", "ks", "k1"), listener);
        manager.showDraw(context, info("5", "ks", ""), listener);

        assertEquals(Arrays.asList("ok at",
                "2 204 no interstitial ad for an empty placement id at",
                "2 204 sjm: no rewardVideo ad for an empty slot id sjm",
                "2 204 gdt: no feed ad for an empty slot id gdt",
                "ok ks",
                "2 204 kuaishou: no draw ad for an empty slot id ks"), heard);
        // Refused shows report nothing. events(0) only waits the extra 300 ms before counting.
        assertEquals(0, events(0).size());
    }

    @Test
    public void anUnknownTypeMovesOnAndNoneLeftReportsTheLastItem() throws Exception {
        // Type 9 is unknown, so the next item (7, toutiao) serves and reports "5 s7".
        manager.showSplash(context, info("9", "a", "s", "7", "toutiao", "s7"), listener);
        // "01" is not read as type 1. With no usable item left, the error -9998 names the last
        // item, b.
        AdInfo2 none = info("01", "a", "s", "8", "b", "s8");
        manager.showInterstitial(context, none, listener);
        manager.showDraw(context, info("x", "c", "s"), listener);
        // With a null listener nothing is heard, but the report to the backend still goes out.
        manager.showFeed(context, info("4", "d", "s"), null);
        manager.showDraw(context, info("6", "e", "s"), null);

        assertEquals(Arrays.asList("ok toutiao",
                "1 -9998 no or wrong ad config b",
                "1 -9998 no or wrong ad config c"), heard);
        // Compared as a sorted set, so the arrival order of the reports does not matter.
        TreeSet<String> reported = new TreeSet<>();
        for (JSONObject event : events(5)) {
            JSONObject extra = new JSONObject(event.getString("extra"));
            reported.add(event.getString("posId") + " " + extra.getString("adSlotId"));
        }
        assertEquals(new TreeSet<>(Arrays.asList("5 s7", "9000000075 b", "9000000075 c",
                "9000000075 d", "9000000075 e")), reported);
    }

    @Test
    public void channelIdAndServedSlotReplaceTheItemsOwn() throws Exception {
        AdSourceLoader loader = AdSourceLoader.getInstance();
        assertEquals("15", loader.channelIdOf("toutiao"));
        assertEquals("8", loader.channelIdOf("gdt"));
        assertEquals("28", loader.channelIdOf("kshou"));
        // Lookup is case-sensitive; an unknown name gives null.
        assertNull(loader.channelIdOf("Gdt"));

        AdInfo2 adInfo = info("7", "toutiao", "shown-name");
        // The served ad replaces channel, slot and ecpm, but source stays the item's toutiao.
        JSONObject served = new JSONObject(loader.buildReportEvent(adInfo, new TAAdInfo("kshou", "served-slot", 2.5)).toJson());
        assertEquals("28", served.getString("channelId"));
        assertEquals("served-slot", served.getString("adSlotId"));
        assertEquals(2.5, served.getDouble("ecpm"), 0);
        assertEquals("toutiao", served.getString("source"));
        // Without a served ad the item's own slot and the scene id are reported, and there are no
        // channelId or ecpm keys.
        JSONObject own = new JSONObject(loader.buildReportEvent(adInfo, null).toJson());
        assertEquals("shown-name", own.getString("adSlotId"));
        assertEquals("scene-1", own.getString("placementId"));
        assertEquals(false, own.has("channelId") || own.has("ecpm"));
    }
}
