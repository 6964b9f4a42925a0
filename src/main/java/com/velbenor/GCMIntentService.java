/*
 * Receives cloud-messaging callbacks for registration, unregistration, incoming messages and
 * registration errors. A new or changed registration id starts a PushServerApiTask and is saved in
 * shared preferences. An incoming status push is only acknowledged through PushReadStateManager.
 * Any other message, when push is enabled and it has text, is built into a notification through
 * CustomNotificationManager. It is skipped if its key equals the last saved key; otherwise it is
 * shown and marked read. onError only maps the error id to a resource string and logs it.
 */
package com.velbenor;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.PushReadStateManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.notification.manager.CustomNotificationManager;
import com.velbenor.cjmall.notification.sharedPreference.NotificationSharedPreference;
import com.velbenor.cjmall.setting.task.PushServerApiTask;
import com.velbenor.common.util.OShoppingLog;
import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;

public class GCMIntentService extends GCMBaseIntentService {

	public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	public final String NameTag = "SHOP_V5 GCMIntentService";
	
	private String mPushGid;
	private String mPushPidx;
	private String mPushMessage;
	private String mPushValue;
	private String mPushType;
	private String mServerValue;
	private String mPushTitle;
	
	/**
	 * Holds the last server task, so that a new registration can cancel one that is still running.
	 */
	private PushServerApiTask mPushServerApiTask = null;
	
    /**
     * register GCM_SENDER_ID
     */
    public GCMIntentService() {
        super(GCM_SENDER_ID);
    }
    
    /**
     * Called when the device is registered.
     * 
     * @param context application's context.
     * @param registrationId the device's registration id.
     */
    @Override
    protected void onRegistered(Context context, String registrationId) {
    	String regid = CommonSharedPreference.getGCMRegistraionId(context);
    	
    	OShoppingLog.DEBUG_LOG(NameTag,  "onRegistered() regid = " + registrationId);
    	OShoppingLog.DEBUG_LOG(NameTag,  "onRegistered() GCMRegistrar.getRegistrationId() = " + GCMRegistrar.getRegistrationId(context));
    	OShoppingLog.DEBUG_LOG(NameTag,  "onRegistered() save regid = " + regid);
    	
    	// 저장된 값이 없거나, 받은 값이 다르면 서버에 업데이트 처리한다.
        if ("".equals(regid) || regid == null || !regid.equals(registrationId)) {
        	setRegistrationIdToServer(context, registrationId);
        }
    }
    
    /**
     * AsyncTask를 종료한다.
     */
    private void stopTask(AsyncTask<?, ?, ?> task) {
        // Only tasks not yet finished are cancelled, and interruption is allowed.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }
    
    private void setRegistrationIdToServer(Context context, String registrationId) {
    	
    	stopTask(mPushServerApiTask);
    	
    	String pushURI =  APIResManager.getPushUrl(100004);
    	
    	/**
    	 * 서버에 담아서 던질 값들을 task생성시 던진다.
    	 */
    	mPushServerApiTask = new PushServerApiTask(
				context
				, null
				, pushURI);
    	mPushServerApiTask.setCallPushServerCommand("config");
    	// The task receives the current use-push setting as its argument.
    	mPushServerApiTask.execute(CommonSharedPreference.getUsePush(context));
    	
    	// The id is saved right after the task starts, without waiting for the server's answer.
    	setRegistrationId(context, registrationId);
    }
    /**
     * PushId를 셋팅한다.
     * 
     * @param context application's context.
     * @param registrationId the registration id
     */
    private void setRegistrationId(Context context, String registrationId)
    {
    	CommonSharedPreference.setGCMRegistrationId(context, registrationId);    
    }
    
    /**
     * Called when the device is unregistered.
     * 
     * @param context application's context.
     */
    @Override
    protected void onUnregistered(Context context, String registrationId) {
    	OShoppingLog.DEBUG_LOG(NameTag, "GCM unRegistered " + registrationId);
    }

    /**
     * Called when a cloud message has been received.
     */
    @Override
    protected void onMessage(Context context, Intent intent) {
    	OShoppingLog.DEBUG_LOG(NameTag, "push receive");
    	
    	// The service instance keeps these fields between calls. They are reset on every message
    	// so that a value missing from this intent cannot carry over from an earlier push.
    	mPushGid = "";
		mPushPidx = "";
		mPushMessage = "";
		mPushValue = "";
		mPushType = "";
		mServerValue = "";
		mPushTitle = "";

		if (intent.hasExtra("PIDX")) {
			mPushPidx = intent.getExtras().getString("PIDX");
		}
		if (intent.hasExtra("GID")) {
			mPushGid = intent.getExtras().getString("GID");
		}
		// A PushNotify value of exactly S or N marks a status push. Such a push only reports the
		// pidx and gid as alive; it never shows a notification and never checks the use-push
		// setting.
		if (intent.hasExtra("PushNotify")
				&& (intent.getStringExtra("PushNotify").compareTo("S") == 0 || intent
						.getStringExtra("PushNotify").compareTo("N") == 0)) {

			OShoppingLog.DEBUG_LOG("GCMBaseIntentService", "push notifity valuse is "
					+ intent.getStringExtra("PushNotify"));

			PushReadStateManager pushReadStateManager = new PushReadStateManager(
					context, mPushPidx, mPushGid);
			pushReadStateManager.transAlive();
		} else {

			// Any other push is dropped when the user has push turned off.
			if(!CommonSharedPreference.getUsePush(context)){
				OShoppingLog.DEBUG_LOG(NameTag, "push message force stop");
				return;
			} 
			
			if (intent.hasExtra("PushMessage")) {
				mPushMessage = intent.getExtras().getString("PushMessage");
			}

			if (TextUtils.isEmpty(mPushMessage) == false) {
				// The patterns match a literal backslash followed by r or n. Escaped line breaks
				// in the text are removed, while real newline characters are left as they are.
				mPushMessage = mPushMessage.replaceAll("\\\\r", "").replaceAll(
						"\\\\n", "");

				// Push가 올 때 받는 데이타들
				if (intent.hasExtra("PushType")) {
					mPushType = intent.getExtras().getString("PushType");
				}

				if (intent.hasExtra("PushValue")) {
					mPushValue = intent.getExtras().getString("PushValue");
				}

				if (intent.hasExtra("ServerValue")) {
					mServerValue = intent.getExtras().getString("ServerValue");
				}

				if (intent.hasExtra("PushTitle")
						&& TextUtils.isEmpty(intent.getExtras().getString(
								"PushTitle")) == false) {
					mPushTitle = intent.getExtras().getString("PushTitle");
				} else {
					// An absent or empty title falls back to the app name.
					mPushTitle = context.getString(R.string.app_name);
				}

				OShoppingLog.DEBUG_LOG(NameTag, "[Push Receive]" + "\n -- gid : ##"
						+ mPushGid + "##" + "\n -- pidx : ##" + mPushPidx
						+ "##" + "\n -- pushType : ##" + mPushType + "##"
						+ "\n -- pushValue : ##" + mPushValue + "##"
						+ "\n -- serverValue : ##" + mServerValue + "##"
						+ "\n -- pushTitle : ##" + mPushTitle + "##");

				// 서버 value중에 이미지 있으면 url 빼내오기....
				String[] image_url = mServerValue.split("\\|\\|");

				CustomNotificationManager mCustomNotificationManager = new CustomNotificationManager(
						context, mPushType);

				mCustomNotificationManager.setPushKey(mPushGid);
				mCustomNotificationManager.setPushGid(mPushGid);
				mCustomNotificationManager.setPushValue(mPushValue);
				mCustomNotificationManager.setPushMessage(mPushMessage);
				mCustomNotificationManager.setPushTitle(mPushTitle);

				if (image_url != null && image_url.length == 2) {
					mCustomNotificationManager.setSeverValue(image_url[0]);
				} else {
					mCustomNotificationManager.setSeverValue("");
				}
				String sDate = "";
				if ((intent.hasExtra("SendDate") == false)
						|| TextUtils.isEmpty(intent
								.getStringExtra("SendDate"))) {

					String dateFormatter = "yyyyMMddHHmm";
					SimpleDateFormat sdf = new SimpleDateFormat(dateFormatter);

					// yyyyMMddHHmm has 12 characters. Keeping the first 11 and appending 5
					// replaces the last minute digit, so minute 37 becomes 35 and minute 42
					// becomes 45. Every push in the same ten-minute slot therefore gets one stamp.
					sDate = sdf.format(
							Long.valueOf(System.currentTimeMillis()))
							.substring(0, 11) + "5";
				} else {
					sDate = intent.getExtras().getString("SendDate");
				}

				String encodingPushMessage = mPushMessage;
				try {
					encodingPushMessage = URLEncoder.encode(mPushMessage,
							"UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				String pushKey = mPushGid + "_" + encodingPushMessage + "_"
						+ sDate;

				// Only a key equal to the one saved by the last shown push counts as a duplicate.
				// Any other key is shown, saved and reported as read.
				if (NotificationSharedPreference.getRsvPushKey(context)
						.compareTo(pushKey) == 0) {
					OShoppingLog.DEBUG_LOG(NameTag, "duplicated push " + pushKey);
				} else {
					OShoppingLog.DEBUG_LOG(NameTag, "saved pushKey " + pushKey);

					mCustomNotificationManager.setNotiMessage(context);

					NotificationSharedPreference.setRsvPushKey(context, pushKey);

					PushReadStateManager pushReadStateManager = new PushReadStateManager(
							context, mPushPidx, mPushGid);
					pushReadStateManager.transRead();
				}
			}
		}
	}

    /**
     * Called when a registration error has occurred.
     * 
     * @param context application's context.
     * @param errorId error id.
     */
    @Override
    protected void onError(Context context, String errorId) {
    	String errMessage = null;
    	
		// Known error ids map to their own strings; any other id is appended to a generic message,
		// and the result is only logged.
		if("SERVICE_NOT_AVAILABLE".equals(errorId)) {
			errMessage = context.getResources().getString(R.string.push_err01);
		}
		else if("ACCOUNT_MISSING".equals(errorId)) {
			errMessage = context.getResources().getString(R.string.push_err02);
		}
		else if("AUTHENTICATION_FAILED".equals(errorId)) {
			errMessage = context.getResources().getString(R.string.push_err03);
		}
		else if("INVALID_SENDER".equals(errorId)) {
			errMessage = context.getResources().getString(R.string.push_err04);
		}
		else if("PHONE_REGISTRATION_ERROR".equals(errorId)) {
			errMessage = context.getResources().getString(R.string.push_err05);
		}
		else if("INVALID_PARAMETERS".equals(errorId)) {
			errMessage = context.getResources().getString(R.string.push_err06);
		}
		else {
			errMessage = context.getResources().getString(R.string.push_err07) + errorId;
		}
		
    	OShoppingLog.DEBUG_LOG("[GCM] gcm registration failed : " + errMessage);
    }
}
