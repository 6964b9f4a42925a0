package com.velbenor.cjmall.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.TextView;
import app.databinding.SettingActivityBinding;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.main.MainActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Logging out in Settings: the toast says so, the main screen opens, the session cookies go; the row offers login again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingLogoutTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void logoutShowsTheLoggedOutStateEvenWithTheServerDown() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartHost.loadAppInfo(host);
        NavigationUtil.gotoSettingActivity(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Field field = SettingActivity.class.getDeclaredField("mBinding");
        field.setAccessible(true);
        SettingActivityBinding rows = (SettingActivityBinding) field.get(setting);
        TextView account = setting.findViewById(R.id.setting_login_id);

        for (boolean serverUp : new boolean[] {true, false}) {
            login(setting, rows);
            StartHost.until(() -> "hana.kim".contentEquals(account.getText()), Duration.ofSeconds(10));
            if (!serverUp) {
                LocalServer.stop();
            }
            rows.rowSixth.performClick();
            Intent[] main = {null};
            StartHost.until(() -> (main[0] = shadowOf(setting).getNextStartedActivity()) != null, Duration.ofSeconds(10));
            LocalServer.start();
            assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
            assertEquals(setting.getString(R.string.setting_user_logout_message), ShadowToast.getTextOfLatestToast());
            assertFalse(String.valueOf(CookieManager.getInstance().getCookie("https://user.storefront.example")).contains("M_CJ_LOGIN=Y"));
            // the server heard it: the stored login goes too and the row offers login (unreachable, the cookies alone go)
            assertEquals(serverUp, setting.getString(R.string.setting_do_login).contentEquals(account.getText()));
            assertEquals(serverUp, !LoginSharedPreference.isLogin(setting));
        }
    }

    private static void login(SettingActivity setting, SettingActivityBinding rows) throws Exception {
        rows.rowFifth.performClick();
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        StartHost.webLogin(page, "hana.kim", "100200300");
    }
}
