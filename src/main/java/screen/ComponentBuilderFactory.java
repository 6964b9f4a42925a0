package screen;

import android.app.Activity;

import com.pririra.service.callquest.CallQuestPayloadData;

import notification.PushNotifier;

/**
 * Shows the info push of a call that ended while the screen was locked, as a notification on the screen's channel.
 */
public class ComponentBuilderFactory {

    private final Activity activity;
    private final PushNotifier notifier;

    public ComponentBuilderFactory(Activity activity, CallQuestPayloadData payloadData, String screenType) {
        this.activity = activity;
        this.notifier = new PushNotifier(activity, payloadData, String.valueOf(screenType));
    }

    public void showApi30(String title, String subTitle, String message, String icon, boolean callEnded, String linkUrl) {
        notifier.showNotificationV30(title, subTitle, message, icon, activity.getIntent(), linkUrl);
    }

    public void showApi26(String title, String message, String icon, boolean callEnded, String linkUrl) {
        notifier.showNotificationV26(title, message, icon, activity.getIntent(), linkUrl);
    }

    public void showWithContents(String contents, boolean callEnded, String linkUrl) {
        notifier.showWebNotification(contents, activity.getIntent(), linkUrl);
    }
}
