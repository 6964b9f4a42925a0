/*
 * Builds and posts a device notification for one received push. Builder collects the push fields,
 * all defaulting to empty strings, and build() copies them into a new manager through the static
 * getters. showNotification() optionally downloads a large icon and an expanded picture over HTTP,
 * picks a big-picture or big-text style, wraps the push fields in an Intent for
 * SchemeBridgeActivity behind a PendingIntent, and posts the notification plus a group summary.
 * Image downloads are synchronous, so showNotification() blocks until they finish or time out.
 */
package com.velbenor.push.manager;

import app.net.ExpandBitlyUrlTask;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.util.PushUtil;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * 사용자 정의 노티 생성 매니져
 */
public class CustomNotificationManager {

    private static final String TAG = CustomNotificationManager.class.getSimpleName();

    /** 작은 아이콘 **/
    private static int NOTI_ICON_SMALL = AppResources.drawable.ic_launcher;

    private Context mContext;
    private String mPushGid;
    private String mPushId;
    private String mPushTitle;
    private String mPushMessage;
    private String mPushActionUrl;
    private String mPushActionType;
    private String mPushType;
    private String mPushIconImageUrl;
    private String mPushExpandedImageFileNm;
    /**
     * Length threshold for the big-text style: with no expanded image, a 41-character message gets
     * it, a 40-character one stays single-line.
     */
    private static int MAX_PUSH_MESSAGE_COUNT = 40;

    /**
     * Fields are copied once, so later builder setter calls do not change this manager.
     */
    public CustomNotificationManager(Context context, Builder builder) {
        mContext = context;
        mPushGid = Builder.getPushGid(builder);
        mPushId = Builder.getPushId(builder);
        mPushTitle = Builder.getPushTitle(builder);
        mPushMessage = Builder.getPushMessage(builder);
        mPushActionUrl = Builder.getActionUrl(builder);
        mPushActionType = Builder.getActionType(builder);
        mPushType = Builder.getPushType(builder);
        mPushIconImageUrl = Builder.getIconImageUrl(builder);
        mPushExpandedImageFileNm = Builder.getExpandedImageFileName(builder);
    }

    /**
     * Fields start as empty strings rather than null; pushMessage must stay non-null, since
     * showNotification() calls length() on it when no expanded image is set.
     */
    public static class Builder {
        private Context context;
        private String pushGid = "";
        private String pushId = "";
        private String pushTitle = "";
        private String pushMessage = "";
        private String actionUrl = "";
        private String actionType = "";
        private String pushType = "";
        private String iconImageUrl = "";
        private String expandedImgFileNm = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder pushGid(String gid) {
            this.pushGid = gid;
            return this;
        }

        public Builder pushId(String id) {
            this.pushId = id;
            return this;
        }

        public Builder pushTitle(String title) {
            this.pushTitle = title;
            return this;
        }

        public Builder pushMessage(String message) {
            this.pushMessage = message;
            return this;
        }

        public Builder actionUrl(String url) {
            this.actionUrl = url;
            return this;
        }

        public Builder actionType(String type) {
            this.actionType = type;
            return this;
        }

        public Builder pushType(String type) {
            this.pushType = type;
            return this;
        }

        public Builder iconImageUrl(String url) {
            this.iconImageUrl = url;
            return this;
        }

        public Builder expandedImageFileName(String name) {
            this.expandedImgFileNm = name;
            return this;
        }

        public CustomNotificationManager build() {
            return new CustomNotificationManager(context, this);
        }

        static String getPushGid(Builder builder) {
            return builder.pushGid;
        }

        static String getPushId(Builder builder) {
            return builder.pushId;
        }

        static String getPushTitle(Builder builder) {
            return builder.pushTitle;
        }

        static String getPushMessage(Builder builder) {
            return builder.pushMessage;
        }

        static String getActionUrl(Builder builder) {
            return builder.actionUrl;
        }

        static String getActionType(Builder builder) {
            return builder.actionType;
        }

        static String getPushType(Builder builder) {
            return builder.pushType;
        }

        static String getIconImageUrl(Builder builder) {
            return builder.iconImageUrl;
        }

        static String getExpandedImageFileName(Builder builder) {
            return builder.expandedImgFileNm;
        }
    }

    /**
     * Resolves imgUrl one of three ways: a link containing bit.ly or bitly is expanded by
     * ExpandBitlyUrlTask, waiting on get(); otherwise isKeyName true turns a key into a URL via
     * PushUtil.getPushImageUrl, and false passes imgUrl through CommonUtil.appendHttp. Returns the
     * decoded Bitmap on HTTP 200 and null on any other status or on any logged exception.
     */
    private Bitmap getPushImage(String imgUrl, boolean isKeyName) {
        URL url;
        HttpURLConnection conn = null;
        try {
            // The short-link check runs first, so it wins even when isKeyName is true.
            if (imgUrl.contains("bit.ly") || imgUrl.contains("bitly")) {
                url = new URL(new ExpandBitlyUrlTask().execute(imgUrl).get());
            } else {
                if (isKeyName) {
                    url = new URL(PushUtil.getPushImageUrl(imgUrl));
                } else {
                    String appenedUrl = CommonUtil.appendHttp(imgUrl);
                    url = new URL(appenedUrl);
                }
            }
            // Firebase Performance instruments the request; the 20000 ms connect and read timeouts
            // bound how long a slow image host can stall the notification.
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setInstanceFollowRedirects(true);

            // Only exactly 200 counts; decodeStream also returns null for a body that is not a
            // decodable image.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Retrieving the image from the location specified by the URL
                Bitmap bitmap = BitmapFactory.decodeStream(conn.getInputStream());
                return bitmap;
            } else {
                return null;
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getPushImage() Exception", e);
            return null;
        } finally {
            // conn is still null when building the URL or expanding the link threw, so disconnect
            // runs only after a connection was opened.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 푸시 알리미 생성
     */
    public void showNotification() {
        /**필수 선언**/
        OShoppingLog.DEBUG_LOG(TAG, "showNotification()");
        NotificationCompat.Builder notiBuilder;
        // From API 26 a channel id is required, and a channel with this id must already exist for
        // the notification to appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OShoppingLog.DEBUG_LOG(TAG, "More than SDK 26");
            notiBuilder = new NotificationCompat.Builder(mContext, "CJmall_id");
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "Below SDK 26");
            notiBuilder = new NotificationCompat.Builder(mContext);
        }
        notiBuilder.setContentTitle(mPushTitle);
        notiBuilder.setContentText(mPushMessage);
        NOTI_ICON_SMALL = AppResources.drawable.ic_launcher;
        notiBuilder.setSmallIcon(NOTI_ICON_SMALL);

        Bitmap bm = null;
        // An empty URL or failed download just leaves the large icon unset.
        if (!TextUtils.isEmpty(mPushIconImageUrl)) {
            bm = getPushImage(mPushIconImageUrl, false);
        }
        if (bm != null) {
            notiBuilder.setLargeIcon(bm);
        }
        notiBuilder.setTicker(mPushTitle + mPushMessage);
        notiBuilder.setAutoCancel(true);
        // First value is the delay before vibrating, second the vibration length: wait 500 ms,
        // vibrate 1000 ms.
        notiBuilder.setVibrate(new long[]{500L, 1000L});
        notiBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Shares groupA with the summary posted under id 101, so the system bundles them.
        notiBuilder.setGroup("groupA");

        /**선택 선언**/
        if (!TextUtils.isEmpty(mPushExpandedImageFileNm)) {
            // isKeyName true makes PushUtil build the URL from the file name; on success the
            // picture also replaces any large icon set above.
            Bitmap bigPicture = getPushImage(mPushExpandedImageFileNm, true);
            if (null != bigPicture) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.setBigContentTitle(mPushTitle);
                bigPictureStyle.setSummaryText(mPushMessage);
                bigPictureStyle.bigPicture(bigPicture);
                notiBuilder.setStyle(bigPictureStyle);
                notiBuilder.setLargeIcon(bigPicture);
                notiBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            }
        } else {
            // Reached only when no expanded image name is set; if one is set but its download
            // fails, no style is applied even to a long message.
            if (mPushMessage.length() > MAX_PUSH_MESSAGE_COUNT) {
                NotificationCompat.BigTextStyle msgStile = new NotificationCompat.BigTextStyle();
                msgStile.bigText(mPushMessage);
                notiBuilder.setStyle(msgStile);
                notiBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            }
        }

        // The tap target carries every push field plus the receive time in epoch milliseconds,
        // taken when the notification is built.
        Intent landingIntent = new Intent(mContext, SchemeBridgeActivity.class);
        // CLEAR_TOP with SINGLE_TOP delivers to an existing SchemeBridgeActivity at the top via
        // onNewIntent; NEW_TASK lets the PendingIntent start it outside an Activity.
        landingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        landingIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        landingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        landingIntent.putExtra("PushType", mPushActionType);
        landingIntent.putExtra("PushLandingUrl", mPushActionUrl);
        landingIntent.putExtra("PushTitle", mPushTitle);
        landingIntent.putExtra("PushMessage", mPushMessage);
        landingIntent.putExtra("PushId", mPushId);
        landingIntent.putExtra("PushGid", mPushGid);
        landingIntent.putExtra("PushReceiveTime", new Date().getTime());

        // Math.random() in [0,1) times 10000 plus 1 gives [1, 10001), truncated to 1–10000; this
        // is both request code and notification id, so each push gets its own PendingIntent and
        // notification, and two pushes drawing the same number replace each other.
        int rand = (int) ((Math.random() * 10000) + 1);

        // Apps targeting API 31 and above must state PendingIntent mutability or getActivity
        // throws; below that 0 is accepted.
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // android12 이상
            flag = PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent landingPendingIntet = PendingIntent.getActivity(mContext, rand, landingIntent, flag);
        notiBuilder.setContentIntent(landingPendingIntet);

        NotificationCompat.Builder notificationBuilder, summaryNotificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OShoppingLog.DEBUG_LOG(TAG, "More than SDK 26");
            notificationBuilder = new NotificationCompat.Builder(mContext, "CJmall_id");
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "Below SDK 26");
            notificationBuilder = new NotificationCompat.Builder(mContext);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            OShoppingLog.DEBUG_LOG(TAG, "More than SDK 26");
            summaryNotificationBuilder = new NotificationCompat.Builder(mContext, "CJmall_id");
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "Below SDK 26");
            summaryNotificationBuilder = new NotificationCompat.Builder(mContext);
        }
        // 그룹 요약 알림
        notificationBuilder.setSmallIcon(NOTI_ICON_SMALL)
                .setColor(mContext.getResources().getColor(AppResources.color.push_icon_color))
                .setStyle(new NotificationCompat.InboxStyle()).setGroup("groupA").setGroupSummary(true);
        summaryNotificationBuilder.setSmallIcon(NOTI_ICON_SMALL)
                .setColor(mContext.getResources().getColor(AppResources.color.push_icon_color))
                .setStyle(new NotificationCompat.InboxStyle()).setGroup("groupB").setGroupSummary(true);

        final NotificationManagerCompat nm = NotificationManagerCompat.from(mContext);
        // The push uses the random id and adds a new entry; the summary reuses id 101, so each
        // post replaces the previous summary.
        nm.notify(rand, notiBuilder.build());
        nm.notify(101, notificationBuilder.build());
    }

    /**
     * One "label >> value" pair per line for logging; the first line starts with a space.
     */
    @Override
    public String toString() {
        return " PushGid >> " + mPushGid + "\n" + "PushId >> " + mPushId + "\n" + "PushTitle >> " + mPushTitle
                + "\n" + "PushMessage >> " + mPushMessage + "\n" + "PushActionUrl >> " + mPushActionUrl + "\n"
                + "PushActionType >> " + mPushActionType + "\n" + "PushType >> " + mPushType + "\n"
                + "PushLargeIconUrl >> " + mPushIconImageUrl + "\n" + "PushExpandedImageFileName >> "
                + mPushExpandedImageFileNm;
    }
}
