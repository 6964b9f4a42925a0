package com.velbenor.cjmall.alarm.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.velbenor.AppResources;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.login.activity.LoginActivity;
import com.velbenor.cjmall.mobilelive.LoginCheckDialog;
import com.velbenor.push.util.PushUtil;
import java.time.Duration;
import localserver.AlarmArea;
import localserver.LocalServer;
import localserver.PushArea;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A web page's program alarm: logged out it leads to login; then its sheet registers it and its cancel sheet deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PgmAlarmRegisterTest {
    private static final String PAGE = "https://display.shop.example/m/schedule/tv";

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void registerThenCancelAProgramAlarmFromAWebPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartHost.loadAppInfo(host);
        PushUtil.setUdid(host, "udid-alarm"); // push is off: the sheet's consent box turns it on with the alarm
        NavigationUtil.gotoWebViewActivity(host, PAGE);
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(AppResources.id.webview);
        Object bridge = shadowOf(web).getJavascriptInterface("cjosapi");
        String program = "{\"callbackName\":\"alarmDone\",\"data\":{\"pgmCd\":\"PG3001\",\"pgmNm\":\"Morning kitchen\","
                + "\"pgmType\":\"L\",\"schdBdStrDtm\":\"20261216090000\",\"lateNightYn\":\"false\"}}";
        bridge.getClass().getMethod("showRegistPgmAlarmPopup", String.class).invoke(bridge, program);
        StartHost.until(() -> page.getSupportFragmentManager().findFragmentByTag("LoginCheckDialog") != null,
                Duration.ofSeconds(5));
        ((LoginCheckDialog) page.getSupportFragmentManager().findFragmentByTag("LoginCheckDialog")).getDialog()
                .findViewById(R.id.confirm_button).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(page).getNextStartedActivity())
                .setup().get();
        StartHost.webLogin(login, "hana.kim", "100200300");
        StartHost.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("LOGIN_COMPLETED"),
                Duration.ofSeconds(10)); // the page hears of the login
        assertTrue(LoginSharedPreference.isLogin(page));

        web.loadUrl(PAGE); // a WebView keeps its page's url after a javascript: call; Robolectric's takes the call's
        bridge.getClass().getMethod("showRegistPgmAlarmPopup", String.class).invoke(bridge, program);
        StartHost.until(() -> sheet(page) != null, Duration.ofSeconds(5));
        View apply = sheet(page).getDialog().getWindow().getDecorView().findViewById(AppResources.id.positive_button);
        apply.performClick();
        StartHost.until(() -> "javascript:alarmDone()".equals(shadowOf(web).getLastLoadedUrl()), Duration.ofSeconds(10));
        assertEquals("javascript:alarmDone()", shadowOf(web).getLastLoadedUrl());
        assertTrue(AlarmArea.programs("100200300").contains("PG3001"));
        assertEquals("1", PushArea.device("udid-alarm").get("pushAllowStatus"));

        web.loadUrl(PAGE);
        String cancel = program.replace("alarmDone", "alarmGone");
        bridge.getClass().getMethod("unregistPgmAlarm", String.class).invoke(bridge, cancel);
        StartHost.until(() -> sheet(page) != null, Duration.ofSeconds(5));
        firstButton(sheet(page).getDialog().getWindow().getDecorView()).performClick(); // the sheet's "cancel the alarm"
        StartHost.until(() -> "javascript:alarmGone()".equals(shadowOf(web).getLastLoadedUrl()), Duration.ofSeconds(10));
        assertEquals("javascript:alarmGone()", shadowOf(web).getLastLoadedUrl());
        assertFalse(AlarmArea.programs("100200300").contains("PG3001"));
    }

    @Test
    public void aProgramWithoutACodeMakesNoAlarm() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String program = "{\"callbackName\":\"alarmDone\",\"data\":{\"pgmNm\":\"Morning kitchen\","
                + "\"pgmType\":\"L\",\"schdBdStrDtm\":\"20261216090000\",\"lateNightYn\":\"false\"}}";
        assertNull(new PgmAlarmRegister().createAlarmInfo(host, program, () -> null));
    }

    private static DialogFragment sheet(FragmentActivity page) {
        Fragment sheet = page.getSupportFragmentManager().findFragmentByTag("PushAlarmRegister_Dialog");
        return sheet instanceof DialogFragment && ((DialogFragment) sheet).getDialog() != null ? (DialogFragment) sheet : null;
    }

    private static View firstButton(View view) {
        if (view instanceof Button) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View button = firstButton(((ViewGroup) view).getChildAt(i));
            if (button != null) {
                return button;
            }
        }
        return null;
    }
}
