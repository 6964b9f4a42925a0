package com.velbenor.cjmall.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import app.databinding.SettingActivityBinding;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.push.util.PushUtil;
import java.time.Duration;
import java.util.Map;
import localserver.LocalServer;
import localserver.PushArea;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Settings shows the app's version, and offers no update from an older release; the push switch registers consent
 * with the push host, and reverts when refused; the video auto-play switch still stores its choice after the screen was left and came back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void versionAndPushConsent() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PushUtil.setUdid(host, "udid-setting");
        PushUtil.setUsePush(host, false);
        AppInfoSharedPreference.setReleaseVersion(host, "0.9.9");
        NavigationUtil.gotoSettingActivity(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("1.0", ((TextView) setting.findViewById(R.id.setting_show_current_version)).getText().toString());
        // the app is newer than the released 0.9.9, so no update is offered
        assertEquals(View.GONE, ((SettingActivityBinding) StartHost.field(setting, "mBinding")).rowSeventh.getVisibility());

        CompoundButton push = setting.findViewById(R.id.setting_push_enable_switch);
        Map<String, String> device = PushArea.device("udid-setting");
        push.performClick();
        StartHost.until(() -> "1".equals(device.get("pushAllowStatus")) && PushUtil.isUsePush(setting),
                Duration.ofSeconds(10));
        assertTrue(push.isChecked() && PushUtil.isUsePush(setting));

        LocalServer.stop();
        CompoundButton night = setting.findViewById(R.id.setting_push_night_enable_switch);
        night.performClick();
        StartHost.until(() -> false, Duration.ofSeconds(2));
        LocalServer.start();
        assertFalse(night.isChecked() || PushUtil.isUseNightPush(setting));
    }

    @Test
    public void autoPlaySwitchAfterReturn() throws Exception {
        CommonSharedPreference.setVideoAutoPlay(RuntimeEnvironment.getApplication(), "auto_play_wifi");
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        screen.pause().resume();
        CompoundButton autoPlay = ((SettingActivityBinding) StartHost.field(screen.get(), "mBinding")).checkBoxSecond;
        autoPlay.performClick();
        assertEquals("auto_play_always", CommonSharedPreference.getVideoAutoPlay(screen.get()));
    }
}
