/*
 * Builds and posts a system notification for one push message; tapping it opens
 * SchemeBridgeActivity with the push fields as extras. The constructor clears every field and
 * keeps only the context and push type. Callers fill the rest through the setters and then call
 * setNotiMessage, since notiMessage reads the fields at that moment. setNotiMessage downloads the
 * push image with up to three attempts and falls back to a bundled drawable. notiMessage then
 * shows the bitmap as a big picture, but only when a server value is set.
 */
package com.velbenor.cjmall.notification.manager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity;
import com.velbenor.common.util.OShoppingLog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class CustomNotificationManager  {

    private static final String TAG = "CustomNotificationManager";

    private static final int NOTI_ICON = R.drawable.ic_launcher;

    private String mPushGid;
    private String mPushMessage;
    private String mPushValue;
    private String mPushKey;
    private String mPushType;
    private String mServerValue;
    private String mPushTitle;

    private Context mContext = null;

    /**
     * Every field except mPushType starts null. A setter that is never called leaves its value
     * null in both the notification text and the intent extras.
     */
    public CustomNotificationManager (Context context, String pushType) {
        mPushGid = null;
        mPushMessage = null;
        mPushValue = null;
        mPushKey = null;
        mPushType = null;
        mServerValue = null;
        mPushTitle = null;
        mContext = context;
        mPushType = pushType;


    }

    public void setPushMessage(String message) {
        mPushMessage = message;
    }

    public void setPushValue(String pushValue) {
        mPushValue = pushValue;
    }

    public void setPushKey(String key) {
        mPushKey = key;
    }

    public void setPushGid(String gid) {
        mPushGid = gid;
    }

    /**
     * The server value feeds the image URL through APIResManager.getPushImgUrl and also decides
     * whether the big-picture style is used.
     */
    public void setSeverValue(String value) {
        mServerValue = value;
    }

    public void setPushTitle(String title) {
        mPushTitle = title;
    }

    /**
     * Returns the random id that serves as both the PendingIntent request code and the
     * notification id.
     */
    private int notiMessage(Bitmap bitmap) {

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setContentTitle(mPushTitle);
        mBuilder.setContentText(mPushMessage);
        mBuilder.setSmallIcon(NOTI_ICON);
        // Title and message are joined with no separator, and a null part appears as the text
        // null.
        mBuilder.setTicker(mPushTitle+mPushMessage);
        mBuilder.setAutoCancel(true);

        // Without a server value the notification stays plain text and the bitmap passed in is not
        // shown.
        if(!TextUtils.isEmpty(mServerValue)) {

            // Notification style
            NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
            notiStyle.setBigContentTitle(mPushTitle);
            notiStyle.setSummaryText(mPushMessage);
            notiStyle.bigPicture(bitmap);

            mBuilder.setStyle(notiStyle);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        }

        OShoppingLog.e(TAG,"mPushType " + mPushType);
        OShoppingLog.e(TAG,"mPushValue " + mPushValue);
        OShoppingLog.e(TAG,"mPushTitle " + mPushTitle);
        OShoppingLog.e(TAG,"mPushMessage " + mPushMessage);

        Intent msgIntent = new Intent(mContext, SchemeBridgeActivity.class);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        msgIntent.putExtra("PushType", mPushType);
        msgIntent.putExtra("PushValue", mPushValue);
        msgIntent.putExtra("PushTitle", mPushTitle);
        msgIntent.putExtra("PushMessage", mPushMessage);
        msgIntent.putExtra("PushKey", mPushKey);
        msgIntent.putExtra("PushGid", mPushGid);
        msgIntent.putExtra("PushReceiveTime", new Date().getTime());

        // Math.random() lies in [0,1), so the result runs from 1 to 10000. For example, 0.12345
        // gives 1234.5 + 1 = 1235.5, which is cast to 1235.
        int pendingIntentRequestCode = (int) ((Math.random()*10000) + 1);

        // PendingIntent 생성
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, pendingIntentRequestCode, msgIntent,
                0);
        // The random request code keeps each push's PendingIntent apart. With flags 0, intents
        // that differ only in extras and share a code would reuse the earlier PendingIntent and
        // its old extras.
        mBuilder.setContentIntent(contentIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // 랜덤 ID를 갖는 Notification 생성
        mNotificationManager.notify(pendingIntentRequestCode, mBuilder.build());

        return pendingIntentRequestCode;
    }

    /**
     * Makes a blocking network request, so it has to run off the main thread. The context is used
     * only to load the fallback drawable.
     */
    public void setNotiMessage(Context context) {

        Bitmap bitmap = null;

        // 이미지를 가져오다가 에러가 발생하면 재시도 2번
        try {
            // First of up to three attempts. Each retry runs only when the previous attempt threw,
            // and after the third failure bitmap stays null.
            bitmap = getPushImage();
        } catch (Exception e) {
            try {
                OShoppingLog.DEBUG_LOG(TAG, "getPushImage retry 1");
                bitmap = getPushImage();
            } catch (Exception e2) {
                try {
                    OShoppingLog.DEBUG_LOG(TAG, "getPushImage retry 2");
                    bitmap = getPushImage();
                } catch (Exception e3) {
                    OShoppingLog.DEBUG_LOG(TAG, "getPushImage not retry ");
                }
            }
        }

        // Also covers a fetch that returned null without throwing, such as a body that cannot be
        // decoded.
        if(bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.imgpush_defualt);
        }
        notiMessage(bitmap);
    }

    /**
     * Turns every failure into a bare Exception without its cause, so the retries in
     * setNotiMessage treat them all alike. That covers a bad URL, a connection error and any
     * status other than 200.
     */
    private Bitmap getPushImage() throws Exception {
        Bitmap bitmap = null;
        HttpURLConnection conn = null;

        try {

            URL imageUrl = null;

            try {
                imageUrl = new URL(APIResManager.getPushImgUrl(mServerValue));
            } catch (Exception e) {
                throw new Exception();
            }

            try {
                conn = (HttpURLConnection)imageUrl.openConnection();
                // Allows 20 seconds to connect and 20 seconds per read. Three attempts that all
                // time out can block for about two minutes or more.
                conn.setConnectTimeout(20000);
                conn.setReadTimeout(20000);
                conn.setInstanceFollowRedirects(true);

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // decodeStream returns null instead of throwing when the body is not an image,
                    // so this path can return null.
                    bitmap = BitmapFactory.decodeStream(conn.getInputStream());
                } else {
                    throw new Exception();
                }

            } catch (Exception e) {
                throw new Exception();
            }
        } finally {
            // Runs after success or failure, so each attempt's connection is released.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }
}
