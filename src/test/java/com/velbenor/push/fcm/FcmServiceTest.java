package com.velbenor.push.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.velbenor.StartHost;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import java.time.Duration;
import localserver.LocalServer;
import localserver.PushArea;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push message becomes a notification (its arrival reported) whose tap opens its landing; refused, it shows none. */
@RunWith(RobolectricTestRunner.class)
public class FcmServiceTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void messageBecomesANotificationThatOpensItsLanding() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new PushManager(app).createNotificationChannel(); // as Init does
        PushUtil.setUsePush(app, true);
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        Bundle data = new Bundle();
        data.putString("gId", "G7");
        data.putString("pushId", "P9001");
        data.putString("pushTitle", "Evening sale");
        data.putString("pushMessage", "Two hours only");
        data.putString("pushType", "EVENT");
        data.putString("actionUrl", "https://display.shop.example/m/event/list");
        data.putString("actionType", "WEB");
        service.onMessageReceived(new RemoteMessage(data));
        StartHost.until(() -> "ARRIVE".equals(PushArea.status("P9001")), Duration.ofSeconds(10));
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification shown = notifications.getAllNotifications().stream()
                .filter(each -> "Evening sale".equals(String.valueOf(each.extras.get(Notification.EXTRA_TITLE))))
                .findFirst().orElse(null);
        assertNotNull(shown);
        assertEquals("CJmall_id", shown.getChannelId());
        assertEquals("Two hours only", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals("ARRIVE", PushArea.status("P9001"));

        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SchemeBridgeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("P9001", tap.getStringExtra("PushId"));
        assertEquals("https://display.shop.example/m/event/list", tap.getStringExtra("PushLandingUrl"));

        PushUtil.setUsePush(app, false);
        int before = notifications.getAllNotifications().size();
        data.putString("pushId", "P9002");
        service.onMessageReceived(new RemoteMessage(data));
        StartHost.until(() -> false, Duration.ofMillis(500));
        assertEquals(before, notifications.getAllNotifications().size());
    }
}
