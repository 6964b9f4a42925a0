package com.velbenor.cjmall.push.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.push.util.PushUtil;
import java.time.Duration;
import localserver.LocalServer;
import localserver.PushArea;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The push list's first tab shows the pushes the push host sent (a row opens its landing); the second asks for login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyPushListActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void pushesFromTheServerThenLoginForTheRegisteredTab() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PushUtil.setUdid(host, "udid-list");
        NavigationUtil.gotoMyPushListActivity(host, MyPushListActivity.Type.PUSH_LIST);
        MyPushListActivity list = Robolectric.buildActivity(MyPushListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View screen = list.getWindow().getDecorView();
        StartHost.until(() -> StartHost.texts(screen).contains("Live on TV now"), Duration.ofSeconds(10));
        TabLayout tabs = list.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertTrue(StartHost.texts(screen).contains("New coupons are waiting for you."));

        View row = find(screen, "Live on TV now");
        while (row.getId() != R.id.push_layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent[] landing = {null};
        StartHost.until(() -> (landing[0] = shadowOf(list).getNextStartedActivity()) != null, Duration.ofSeconds(10));
        assertEquals(WebViewActivity.class.getName(), landing[0].getComponent().getClassName());
        assertEquals("https://display.shop.example/m/schedule/tv", landing[0].getStringExtra("url"));
        assertEquals("OPEN", PushArea.status("P1001"));

        tabs.getTabAt(1).select();
        StartHost.until(() -> false, Duration.ofMillis(300));
        Intent login = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
