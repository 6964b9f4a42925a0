package com.velbenor.cjmall.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import com.velbenor.cjmall.setting.SettingActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From Settings: the login row opens the login page, whose bridge logs the user in; the logout row logs out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void loginFromSettingsThenLogout() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartHost.loadAppInfo(host);
        NavigationUtil.gotoSettingActivity(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Field field = SettingActivity.class.getDeclaredField("mBinding");
        field.setAccessible(true);
        SettingActivityBinding rows = (SettingActivityBinding) field.get(setting);

        rows.rowFifth.performClick();
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        StartHost.webLogin(page, "hana.kim", "100200300");
        StartHost.until(() -> "hana.kim".contentEquals(((TextView) setting.findViewById(R.id.setting_login_id)).getText()),
                Duration.ofSeconds(10));
        assertTrue(LoginSharedPreference.isLogin(setting));
        assertEquals("hana.kim", ((TextView) setting.findViewById(R.id.setting_login_id)).getText().toString());

        rows.rowSixth.performClick();
        StartHost.until(() -> !LoginSharedPreference.isLogin(setting), Duration.ofSeconds(10));
        assertFalse(LoginSharedPreference.isLogin(setting));
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie("https://user.storefront.example"))
                .contains("M_CJ_LOGIN=Y"));
    }
}
