package com.lib.sensors;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaDotBuildersTest {

    @Test
    public void saAdDot_buildCopiesEveryFieldAndKeepsItsValues() {
        // Each field gets a distinct value, so the joined string at the assert shows each one
        // landed in its own field exactly once.
        SaAdDotBuilder b = new SaAdDotBuilder().eventName("e").isSucceed(false).adPlatform("pf").adId("id")
                .adTraceId("tr").adIdThird("3rd").adPrice(7).adIndex(2).adPosPlan("plan").adPosSceneName("sc")
                .adPosType("rv").posId("pos").errorDetail("err").adFillingTime(9L).adEntrance("en")
                .adPackageName("pk").adAppName("app").clickTime(5L).isNormal(true);
        SaAdDotBuilder.SaAdDot d = b.build();
        String all = d.getEventName() + d.isSucceed + d.adPlatform + d.adId + d.adTraceId + d.adIdThird + d.adPrice
                + d.adIndex + d.adPosPlan + d.adPosSceneName + d.adPosType + d.posId + d.errorDetail
                + d.adFillingTime + d.adEntrance + d.adPackageName + d.adAppName + d.clickTime + d.isNormal;
        assertEquals("efalsepfidtr3rd72planscrvposerr9enpkapp5true", all);
        // Changing the builder after build() must leave the built dot unchanged.
        b.eventName("later").adPrice(1);
        assertEquals("e", d.getEventName());
        assertEquals(7, d.adPrice);
        // isSucceed is true when it is never set.
        assertTrue(new SaAdDotBuilder().eventName("x").build().isSucceed);
    }

    @Test
    public void saAdvertiserDot_buildCopiesEveryField() {
        SaAdvertiserDotBuilder b = new SaAdvertiserDotBuilder().advertiserName("n").advertiserAppName("a")
                .advertiserAppPackage("p").advertiserAdTitle("t").advertiserAdDescribe("d");
        SaAdvertiserDotBuilder.SaAdvertiserDot d = b.build();
        // The advertiser dot also keeps its values after the builder changes.
        b.advertiserName("later");
        assertEquals("naptd", d.advertiserName + d.advertiserAppName + d.advertiserAppPackage
                + d.advertiserAdTitle + d.advertiserAdDescribe);
    }
}
