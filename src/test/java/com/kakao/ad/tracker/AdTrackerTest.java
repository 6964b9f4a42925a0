package com.kakao.ad.tracker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;
import com.google.gson.JsonObject;
import com.kakao.ad.diagnostics.DiskUsage;
import com.velbenor.StartHost;
import com.velbenor.cjmall.init.activity.Init;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import localserver.AdTrackerArea;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * From the app's start, the bundled ad tracker (AdTracker) sends its install and launch events to the ad host; its
 * crash reports give the share of the disk in use.
 */
@RunWith(RobolectricTestRunner.class)
public class AdTrackerTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void appStartSendsInstallAndLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Init.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        StartHost.until(() -> AdTrackerArea.EVENTS.size() >= 2, Duration.ofSeconds(20));

        List<String> codes = new ArrayList<>();
        for (JsonObject event : AdTrackerArea.EVENTS) {
            codes.add(event.get("event_code").getAsString());
        }
        // the first start of an install: AppInstall, then AppLaunch
        assertEquals(List.of("AppInstall", "AppLaunch"), codes);
        JsonObject launch = AdTrackerArea.EVENTS.get(1);
        assertEquals("Kakao ad track id", launch.get("track_id").getAsString()); // res string kakao_ad_track_id
        assertEquals(app.getPackageName(), launch.getAsJsonObject("site").get("identifier").getAsString());
        assertEquals("AA", launch.getAsJsonObject("sdk").get("type").getAsString());
    }

    @Test
    public void crashReportDiskPercentIsTheUsedShare() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25); // a quarter free
        assertEquals(75.0, DiskUsage.getUsedDiskPercent(), 0.001);
    }
}
