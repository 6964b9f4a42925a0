package com.velbenor.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.velbenor.StartHost;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity;
import com.velbenor.push.util.PushUtil;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import localserver.LocalServer;
import localserver.PushArea;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "all pushes" link asks first: cancelled, nothing changes; confirmed, both consents reach the push host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushAllowBlankActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void allPushLinkAsksThenSendsBothConsents() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Activity.class).setup(); // the screen the link comes from
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName("com.velbenor", "com.velbenor.cjmall.main.MainActivity");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        PushUtil.setUdid(app, "udid-link");
        PushUtil.setUsePush(app, false);
        PushUtil.setUseNightPush(app, false);
        Map<String, String> device = PushArea.device("udid-link");

        for (boolean agree : new boolean[] {false, true}) {
            FragmentActivity blank = (FragmentActivity) Robolectric.buildActivity(PushAllowBlankActivity.class,
                    open("cjmallapp://allpushallow")).setup().get();
            clickable(dialog(blank), new ArrayList<>()).get(agree ? 1 : 0).performClick(); // its cancel, its confirm
            if (agree) {
                StartHost.until(() -> "1".equals(device.get("nightPushAllow")), Duration.ofSeconds(10));
                assertEquals("1", device.get("pushAllowStatus"));
                assertTrue(PushUtil.isUsePush(app) && PushUtil.isUseNightPush(app));
                clickable(dialog(blank), new ArrayList<>()).get(0).performClick(); // "all pushes on" notice
            } else {
                assertTrue(device.isEmpty() && !PushUtil.isUsePush(app));
            }
            assertTrue(blank.isFinishing());
        }
    }

    private static List<View> clickable(View view, List<View> found) {
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            clickable(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The dialog the screen shows now (its window's views). */
    private static View dialog(FragmentActivity screen) {
        for (Fragment each : screen.getSupportFragmentManager().getFragments()) {
            if (each instanceof DialogFragment && ((DialogFragment) each).getDialog() != null) {
                return ((DialogFragment) each).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Opens the link while the app runs and returns the screen the bridge starts. */
    private static Intent open(String link) throws Exception {
        Activity bridge = Robolectric.buildActivity(SchemeBridgeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        StartHost.until(() -> shadowOf(bridge).peekNextStartedActivity() != null && bridge.isFinishing(),
                Duration.ofSeconds(30));
        return shadowOf(bridge).getNextStartedActivity();
    }
}
