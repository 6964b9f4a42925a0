package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Makes a notification builder on the given channel, creating the channel first.
 */
public class NotificationBuilderFactory {

    public static Notification.Builder create(Context context, String channelId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
        return new Notification.Builder(context, channelId);
    }
}
