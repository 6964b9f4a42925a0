package notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import com.pririra.service.callquest.CallQuestPayloadData;

import app.env.util.StringUtils;

/**
 * Posts an info push as a notification; tapping it opens its link, else the screen that asked for it.
 */
public class PushNotifier {

    private static final int NOTIFICATION_ID = 4000;

    private final Context context;
    private final String channelId;

    public PushNotifier(Context context, CallQuestPayloadData payloadData, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    private void post(CharSequence title, CharSequence subTitle, CharSequence message, Intent launchIntent, String link) {
        Intent open = !StringUtils.isEmpty(link) ? new Intent(Intent.ACTION_VIEW, Uri.parse(link)) : launchIntent;
        android.app.Notification.Builder builder = NotificationBuilderFactory.create(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setSubText(subTitle)
                .setContentText(message)
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());
    }

    public void showNotificationV30(String title, String subTitle, String message, String imageUrl, Intent launchIntent, String link) {
        post(title, subTitle, message, launchIntent, link);
    }

    public void showNotificationV26(String title, String message, String imageUrl, Intent launchIntent, String link) {
        post(title, null, message, launchIntent, link);
    }

    /** CONTENTS is HTML. */
    public void showWebNotification(String contents, Intent launchIntent, String link) {
        post(null, null, Html.fromHtml(String.valueOf(contents), Html.FROM_HTML_MODE_COMPACT), launchIntent, link);
    }
}
