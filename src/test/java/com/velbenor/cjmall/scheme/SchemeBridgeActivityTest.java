package com.velbenor.cjmall.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.velbenor.StartHost;
import java.time.Duration;
import java.util.Collections;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A deep link: with the app cold it goes through Init (home menu already loaded), warm straight to its screen. */
@RunWith(RobolectricTestRunner.class)
public class SchemeBridgeActivityTest {
    private static final String PAGE = "https://display.shop.example/plan/5101";

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void coldLinkGoesThroughInit() throws Exception {
        Intent init = open("cjmallapp://web?url=" + PAGE);
        assertEquals("com.velbenor.cjmall.init.activity.Init", init.getComponent().getClassName());
        assertTrue(init.getBooleanExtra("loadedHomeTab", false));
        assertEquals("web", init.getStringExtra("schemeLandingType"));
        assertEquals(PAGE, init.getStringExtra("schemeLandingValue"));
    }

    @Test
    public void warmLinkOpensItsScreen() throws Exception {
        // the device's task list with MainActivity running (Robolectric keeps none of its own)
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName("com.velbenor", "com.velbenor.cjmall.main.MainActivity");
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        assertEquals("com.velbenor.cjmall.setting.SettingActivity",
                open("cjmallapp://setting").getComponent().getClassName());
    }

    /** Opens the link and waits for the bridge to start the next screen and finish (it routes on an io thread). */
    private static Intent open(String link) throws Exception {
        Activity bridge = Robolectric.buildActivity(SchemeBridgeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        StartHost.until(() -> shadowOf(bridge).peekNextStartedActivity() != null && bridge.isFinishing(),
                Duration.ofSeconds(30));
        return shadowOf(bridge).getNextStartedActivity();
    }
}
