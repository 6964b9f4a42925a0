package com.velbenor.cjmall.appInfo.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import com.velbenor.cjmall.appInfo.manager.AppInfoManager;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A maintenance window in the app's settings: the notice shows it, and its confirm button closes the notice and the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SystemNoticeDialogTest {

    @Test
    public void confirmClosesTheNoticeAndTheApp() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppInfoSharedPreference.setMaintenanceNoticeTitle(host, "시스템 점검 안내");
        AppInfoSharedPreference.setMaintenanceDetailMessage(host, "점검 중에는 주문할 수 없습니다.");
        AppInfoSharedPreference.setMaintenanceStartDate(host, "202001010000");
        AppInfoSharedPreference.setMaintenanceEndDate(host, "209912310600");
        new AppInfoManager(host).checkAppInfoNotice(new AppInfoManager.AppInfoListener() {
            public void onInvalidate() {}

            public void onNext() {}
        });
        StartHost.until(() -> notice(host) != null, Duration.ofSeconds(2));
        View shown = notice(host).getDialog().getWindow().getDecorView();
        List<String> texts = StartHost.texts(shown);
        assertTrue(texts.toString(), texts.contains("시스템 점검 안내") && texts.contains("점검 중에는 주문할 수 없습니다."));

        shown.findViewById(AppResources.id.confirm_btn).performClick();
        StartHost.until(() -> notice(host) == null, Duration.ofSeconds(2));
        assertNull(notice(host));
        assertTrue(host.isFinishing());
    }

    private static DialogFragment notice(FragmentActivity host) {
        DialogFragment notice = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("SystemNoticeDialog");
        return notice != null && notice.getDialog() != null ? notice : null;
    }
}
