package com.velbenor.cjmall.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.databinding.DebugModeDialogBinding2;
import app.databinding.SettingActivityBinding;
import com.ralnomex.ecomm.common.debug.apihistory.ApiHistoryFragment;
import com.ralnomex.ecomm.common.debug.apihistory.collection.CjNetworkCaptureManager;
import com.ralnomex.ecomm.common.debug.ga4history.Ga4HistoryFragment;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.setting.sharedpreference.DebugSharedPreference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A staff member turns debug mode on in Settings (ten taps on the version row); the debug dialog switches on the API
 * and GA4 histories, whose buttons then open lists of the requests and GA4 events the app has just sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DebugModeDialogFragmentTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void staffTurnsDebugModeOnAndOpensTheHistories() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = StartHost.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                Duration.ofSeconds(10));
        NavigationUtil.gotoSettingActivity(main);
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        SettingActivity setting = screen.get();
        SettingActivityBinding rows = (SettingActivityBinding) field(setting, "mBinding");

        // log in as the staff account (user-accounts.json: isEmployee)
        rows.rowFifth.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(setting).getNextStartedActivity())
                .setup().get();
        StartHost.webLogin(login, "minsu.lee", "100200301");
        assertTrue(StartHost.until(() -> LoginSharedPreference.isStaff(setting), Duration.ofSeconds(10)));

        assertEquals(View.GONE, rows.rowFourth.getVisibility());
        for (int i = 0; i < 10; i++) {
            rows.rowFirst.performClick();
        }
        assertTrue(DebugSharedPreference.getDebugModeEnable(setting));
        assertEquals(View.VISIBLE, rows.rowFourth.getVisibility());
        rows.rowFourth.performClick();
        StartHost.until(() -> setting.getSupportFragmentManager().findFragmentByTag("debugModeDialogFragment") != null,
                Duration.ofSeconds(3));
        DebugModeDialogFragment dialog = (DebugModeDialogFragment) setting.getSupportFragmentManager()
                .findFragmentByTag("debugModeDialogFragment");
        DebugModeDialogBinding2 debug = (DebugModeDialogBinding2) field(dialog, "mBinding");
        debug.cbApiHistory.performClick();
        debug.cbGaHistory.performClick();
        dialog.onClickCancel();

        // back to Settings (it asks for its card notices again and sends its page view)
        screen.pause().stop().restart().start().resume();
        StartHost.until(() -> find(setting.getWindow().getDecorView(), "GA4") != null && CjNetworkCaptureManager.getInstance()
                .getData().stream().anyMatch(call -> String.valueOf(call.getRequestData().getUrl()).contains("cardNotifier")), Duration.ofSeconds(5));
        find(setting.getWindow().getDecorView(), "API").performClick();
        List<String> api = texts(setting, ApiHistoryFragment.class);
        assertTrue(api.toString(), api.contains("Api History")
                && api.stream().anyMatch(text -> text.contains("base.storefront.example/c/rest/cardNotifier/list")));

        find(setting.getWindow().getDecorView(), "GA4").performClick();
        List<String> ga4 = texts(setting, Ga4HistoryFragment.class);
        assertTrue(ga4.toString(), ga4.contains("GA4 History") && ga4.stream().anyMatch(text -> text.contains("screen_view")));
    }

    /** What the history dialog of that class shows, once it has rows. */
    private static List<String> texts(SettingActivity setting, Class<? extends Fragment> kind) throws Exception {
        View[] root = {null};
        StartHost.until(() -> {
            for (Fragment each : setting.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(each) && each.getView() != null && StartHost.texts(each.getView()).size() > 1) {
                    root[0] = each.getView();
                }
            }
            return root[0] != null;
        }, Duration.ofSeconds(5));
        assertNotNull(kind.getSimpleName(), root[0]);
        return StartHost.texts(root[0]);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
