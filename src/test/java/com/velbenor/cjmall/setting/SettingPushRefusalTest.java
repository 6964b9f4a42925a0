package com.velbenor.cjmall.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebView;
import android.widget.CompoundButton;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.push.util.PushUtil;
import com.velbenor.push.view.PushConfirmButtonDialogFragment;
import java.time.Duration;
import java.util.Map;
import localserver.LocalServer;
import localserver.PushArea;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A new user's push consent reaches the push host for the udid its token got; turning push off asks the agreement
 * layer, whose refusal reaches the push host; with the OS permission off, nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingPushRefusalTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void refusedInTheLayerThenByTheSystem() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartHost.loadAppInfo(host);
        NavigationUtil.gotoSettingActivity(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // a new user: the screen's push check registers the device's token, which gets it its udid
        StartHost.until(() -> !PushUtil.getUdid(setting).isEmpty(), Duration.ofSeconds(10));
        Map<String, String> device = PushArea.device(PushUtil.getUdid(setting));
        assertEquals(PushUtil.getFcmInstanceId(setting), device.get("deviceToken"));
        CompoundButton push = setting.findViewById(R.id.setting_push_enable_switch);
        push.performClick();
        StartHost.until(() -> "1".equals(device.get("pushAllowStatus")) && PushUtil.isUsePush(setting),
                Duration.ofSeconds(10));
        assertTrue(push.isChecked() && "1".equals(device.get("pushAllowStatus")));

        push.performClick();
        WebView layer = setting.getToastLayer().getToastLayerWebView();
        assertTrue(shadowOf(layer).getLastLoadedUrl().endsWith("/m/page/account/appToastLayer/pushAgreement"));
        Object bridge = shadowOf(layer).getJavascriptInterface("cjosapi");
        bridge.getClass().getMethod("eventAction", String.class).invoke(bridge,
                "{\"data\":{\"view\":\"pushAgreement\",\"type\":\"setting\",\"action\":\"negative\"}}");
        StartHost.until(() -> "0".equals(device.get("pushAllowStatus")) && !PushUtil.isUsePush(setting),
                Duration.ofSeconds(10));
        assertEquals("0", device.get("pushAllowStatus"));
        assertFalse(push.isChecked() || PushUtil.isUsePush(setting));

        shadowOf((NotificationManager) setting.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        push.performClick();
        StartHost.until(() -> false, Duration.ofMillis(500));
        assertFalse(push.isChecked());
        assertEquals("0", device.get("pushAllowStatus"));
        assertTrue(setting.getSupportFragmentManager().getFragments().stream()
                .anyMatch(each -> each instanceof PushConfirmButtonDialogFragment));
    }
}
