package com.velbenor.cjmall.fido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import androidx.fragment.app.Fragment;
import app.databinding.SettingActivityBinding;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.view.dialog.AlertDialogFragment;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.setting.SettingActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import localserver.FidoArea;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * The settings switch for biometric login runs FIDO registration against the FIDO server: the server hands out a
 * challenge, but the module's authenticators can't install (their metadata is a hidden value), so the client finds no
 * authenticator and registration ends on the module's own "no suitable authenticator" (2002) with nothing stored.
 * A login then gets an Auth challenge but holds no key, so it ends on the module's "no user data" (1009) and the app
 * offers to clear the registration.
 * Turning it off deregisters what an earlier registration left: the app drops its FIDO name and the switch, the server
 * forgets the key (the client then ends on the same 2002: it has no authenticator to clear).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FIDOManagerTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    private static SettingActivity settings(boolean fidoOn) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowFingerprintManager sensor = Shadow.extract(host.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        for (String site : new String[] {"https://user.shop.example", "https://www.storefront.example"}) {
            String domain = "; domain=" + site.substring(site.indexOf('.')) + "; path=/";
            CookieManager.getInstance().setCookie(site, "M_CJ_LOGIN=Y" + domain);
            CookieManager.getInstance().setCookie(site, "HE_CUSTNO=100200300" + domain);
        }
        LoginSharedPreference.setUserID(host, "hana.kim");
        LoginSharedPreference.setUseFIDOSetting(host, fidoOn);
        NavigationUtil.gotoSettingActivity(host);
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Taps the FIDO switch and confirms the dialog it opens. */
    private static void toggle(SettingActivity setting) throws Exception {
        Field field = SettingActivity.class.getDeclaredField("mBinding");
        field.setAccessible(true);
        ((SettingActivityBinding) field.get(setting)).checkBoxPush.performClick();
        StartHost.until(() -> !setting.getSupportFragmentManager().getFragments().isEmpty(), Duration.ofSeconds(5));
        for (Fragment dialog : setting.getSupportFragmentManager().getFragments()) {
            ((AlertDialogFragment) dialog).confirm();
        }
    }

    @Test
    public void registrationEndsWhereNoAuthenticatorInstalls() throws Exception {
        SettingActivity setting = settings(false);
        String name = FidoArea.name("100200300");
        Map<String, String> user = FidoArea.user(name);
        user.remove("challenged");
        toggle(setting);
        StartHost.until(() -> "Reg".equals(user.get("challenged")), Duration.ofSeconds(20));
        assertEquals("Reg", user.get("challenged"));

        int[] code = {0};
        new FIDOManager(setting).startRegistration(name, "", (ok, token, errorCode) -> code[0] = errorCode);
        StartHost.until(() -> code[0] != 0, Duration.ofSeconds(20));
        assertEquals(2002, code[0]);
        assertFalse(user.containsKey("keyID"));
        assertTrue(TextUtils.isEmpty(LoginSharedPreference.getEncryptFIDOUserId(setting)));
    }

    @Test
    public void loginWithoutAKeyEndsOnNoUserData() throws Exception {
        SettingActivity setting = settings(true);
        String name = FidoArea.name("100200300");
        Map<String, String> user = FidoArea.user(name);
        user.remove("challenged");
        LoginSharedPreference.setEncryptFIDOUserId(setting, name);
        int[] code = {0};
        new FIDOManager(setting).startAuthentication("auth-code-1", (ok, token, errorCode) -> code[0] = errorCode);
        StartHost.until(() -> code[0] != 0, Duration.ofSeconds(20));
        assertEquals(1009, code[0]);
        assertEquals("Auth", user.get("challenged"));
        assertTrue(setting.getSupportFragmentManager().getFragments().get(0) instanceof AlertDialogFragment);
    }

    @Test
    public void switchingOffDeregisters() throws Exception {
        SettingActivity setting = settings(true);
        String name = FidoArea.name("100200300");
        Map<String, String> user = FidoArea.user(name);
        user.put("keyID", "a-key-registered-before");
        LoginSharedPreference.setEncryptFIDOUserId(setting, name);
        toggle(setting);
        StartHost.until(() -> !user.containsKey("keyID"), Duration.ofSeconds(20));
        assertFalse(user.containsKey("keyID"));
        assertFalse(LoginSharedPreference.getUseFIDOSetting(setting));
    }
}
