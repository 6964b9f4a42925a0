package com.velbenor.cjmall.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Init runs its request chain against the local server, stores the server's home menu and starts MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InitToMainTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void chainEndsInMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity init = Robolectric.buildActivity(Init.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        StartHost.until(() -> shadowOf(init).peekNextStartedActivity() != null, Duration.ofSeconds(30));

        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals("com.velbenor.cjmall.main.MainActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_init_activity", false));
        assertTrue(MainSharedPreference.getHomeMenuItemString(app).contains("hmtab-2"));
    }
}
