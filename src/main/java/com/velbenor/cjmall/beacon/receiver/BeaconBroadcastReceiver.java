/*
 * Turns beacon event broadcasts into system notifications. onReceive stops early if the stored
 * beacon flag is "0". When the action matches the event-response action, it builds a notification
 * from the parcelled device data and then passes that data to BeaconManager. The notification uses
 * a big-picture or big-text style depending on which of those two fields is filled. The picture is
 * downloaded with up to three attempts, and a tap opens SchemeBridgeActivity with the device
 * contents as a web push value.
 */
package com.velbenor.cjmall.beacon.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;

import com.velbenor.R;
import com.velbenor.cjmall.beacon.manager.BeaconManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity;
import com.velbenor.common.util.OShoppingLog;
import com.kt.beacon.network.data.DataDevice;
import com.kt.beacon.service.ServiceConstants;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 비콘 태그를 통해 전달받는 리시버
 */
public class BeaconBroadcastReceiver extends BroadcastReceiver {
	public static final String TAG = BeaconBroadcastReceiver.class.getSimpleName();
	
	public BeaconBroadcastReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		 OShoppingLog.DEBUG_LOG(TAG, "onReceive");

		// 비콘 설정 팝업 무시하거나 ON 하실 경우
		if(CommonSharedPreference.getBeaconEnable(context).equals("0")){
            // Only the exact value "0" disables handling; any other stored value lets the
            // broadcast through.
            return;
        }

        String action = intent.getAction();
		// This value is only logged; the notification is built from the parcelable extra read
		// below.
		String data = intent.getStringExtra("eventinfo");
		OShoppingLog.DEBUG_LOG(TAG, "onReceive INTENT_EVENTINFO data : " + data);
		
		// The expected action depends on the context, and broadcasts with any other action end
		// here after logging.
		if( action.equals(ServiceConstants.ACTION_EVENT_RESPONSE(context)) ){
			DataDevice deviceData = intent.getParcelableExtra("eventinfo_data");

            NotificationBuilder(context, deviceData, R.drawable.ic_launcher, null);
            // This runs after the notification has been posted.
            BeaconManager.setClickBroadCastStatus(context, deviceData);
		}
	}

	/**************************************************
	 * 
	 * 비콘 메시지를 노티에 띄우기 위해 Builder 하다.
	 * 
	 **************************************************/
	public void NotificationBuilder(Context context, DataDevice data, int circleIcon, Bitmap icon) {
		 NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		NotificationCompat.Builder n = new NotificationCompat.Builder(context);

		// A zero or negative resource id leaves the small icon unset.
		if (circleIcon > 0)
			n.setSmallIcon(circleIcon);

		if (icon != null)
			n.setLargeIcon(icon);

		n.setTicker(data.getTicker_title());
		n.setWhen(System.currentTimeMillis());
		n.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

		/*************************************
		 *
		 * BigPicture 설정 
		 ************************************/
		if (!TextUtils.isEmpty(data.getBig_picture()) && 
				TextUtils.isEmpty(data.getBig_text())) {
			// The big-picture style is used only when a picture is present and the big text is
			// empty.
			setBigPicture(context, data, n);
		} else if (TextUtils.isEmpty(data.getBig_picture()) && !TextUtils.isEmpty(data.getBig_text())) {
			// If both fields are filled or both are empty, no style is applied and the priority
			// stays at its default.
			setBigText(data, n);
		}

		Intent gaIntent = new Intent(context, SchemeBridgeActivity.class);
        gaIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gaIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        gaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		gaIntent.putExtra("PushType", "web");
        gaIntent.putExtra("PushValue", data.getContents());

		// This gives a value from 1 to 10000; for example, Math.random() of 0.4567 gives 4567 + 1
		// = 4568. The same number is the PendingIntent request code and the notification id, so
		// different draws keep earlier notifications and their extras separate.
		int pendingIntentRequestCode = (int)(Math.random() * 10000) + 1;

		PendingIntent pi = PendingIntent.getActivity(context, pendingIntentRequestCode, gaIntent, 0);


        n.setContentIntent(pi);

		n.setAutoCancel(true);

		n.setContentTitle(data.getContent_title());
		// The content text is shown in the content-info slot, not as the body text.
		n.setContentInfo(data.getContent_text());
		
		nm.notify(pendingIntentRequestCode, n.build());
	}
	

    private void setBigText(DataDevice data, NotificationCompat.Builder n) {
        NotificationCompat.BigTextStyle notiStyle = new NotificationCompat.BigTextStyle();
        notiStyle.bigText(data.getBig_text());
        n.setStyle(notiStyle);
        n.setPriority(Notification.PRIORITY_MAX);
    }

    private void setBigPicture(Context context, DataDevice data, NotificationCompat.Builder n) {
        NotificationCompat.BigPictureStyle notiStyle = new NotificationCompat.BigPictureStyle();
        setBigImage(context, data, notiStyle);
        n.setStyle(notiStyle);
        n.setPriority(Notification.PRIORITY_MAX);
    }

    private void setBigImage(Context context, DataDevice data, NotificationCompat.BigPictureStyle notiStyle) {
        // Up to three identical attempts run one after another, and all but the last failure are
        // only logged.
        Bitmap mapImage = null;
        try {
            mapImage = getPushImage(data.getBig_picture());
        } catch (Exception e1) {
            try {
                OShoppingLog.DEBUG_LOG(TAG, "getPushImage retry 1");
                mapImage = getPushImage(data.getBig_picture());
            } catch (Exception e2) {
                try {
                    OShoppingLog.DEBUG_LOG(TAG, "getPushImage retry 2");
                    mapImage = getPushImage(data.getBig_picture());
                } catch (Exception e3) {
                    OShoppingLog.DEBUG_LOG(TAG, "getPushImage not retry ");
                }
            }
        }

        // This catches both the case where all three attempts threw and the case where a download
        // succeeded but decoding returned null.
        if (mapImage == null) {
            mapImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.imgpush_defualt);
        }

        notiStyle.bigPicture(mapImage);
    }
	
	/**************************************************
	 * 
	 * 이미지를 받아오다.
	 * 
	 **************************************************/
	private Bitmap getPushImage(String uri) throws Exception {
		HttpURLConnection poConn = null;
		URL poURL = null;
		Bitmap poBitmap = null;

		try {
			poURL = new URL(uri);
		} catch (Exception loError) {
			// A malformed URL is rethrown as a plain Exception, so the caller retries it like a
			// network failure.
			throw new Exception();
		}

		try {
			poConn = (HttpURLConnection) poURL.openConnection();
			// Each attempt can wait up to 20 s to connect and 20 s per read.
			poConn.setConnectTimeout(20000);
            poConn.setReadTimeout(20000);
			poConn.setInstanceFollowRedirects(true);

			// Any status other than 200 counts as a failure, even after redirects are followed.
			if (poConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception();
			}

			// If the data cannot be decoded, this is null and no exception is thrown, so the
			// caller does not retry.
			poBitmap = BitmapFactory.decodeStream(poConn.getInputStream());
		} catch (Exception e) {
			throw new Exception();
		} finally {
			// The connection is released whether the attempt succeeded or threw.
			if (poConn != null) {
				poConn.disconnect();
			}
		}
		return poBitmap;
	}
}
