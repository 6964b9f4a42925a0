package app.env.util;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The notification channel the module's foreground services post in.
 */
public class PermissionUtil2 {

    /** The group the module's channels sit in. */
    public static void prepareChannels(Context context) {
        context.getSystemService(NotificationManager.class).createNotificationChannelGroup(new NotificationChannelGroup(
                context.getPackageName(), context.getApplicationInfo().loadLabel(context.getPackageManager())));
    }

    public static void createChannel(Context context, String channelId) {
        NotificationChannel channel = new NotificationChannel(channelId,
                context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW);
        channel.setGroup(context.getPackageName());
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
