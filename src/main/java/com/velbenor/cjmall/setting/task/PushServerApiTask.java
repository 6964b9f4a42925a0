/*
 * Sends this device's push on/off choice to a push server in the background and records whether
 * the server accepted it. The caller builds the task with the request URL and calls
 * setCallPushServerCommand before running it. The wanted on/off state is passed as the first task
 * argument. doInBackground makes sure a UDID is stored, builds a GET query from it, the GCM
 * registration id and the logged-in customer number, and sends it. It stores push server status ON
 * only when the response resCode is "1"; any other code or any exception stores OFF.
 */
package com.velbenor.cjmall.setting.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.udid.UDIDUtil;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.network.handler.OSParser;
import com.google.android.gcm.GCMRegistrar;

import java.util.HashMap;

public class PushServerApiTask extends BaseAsyncTask {

    private static final String TAG = PushServerApiTask.class.getSimpleName();
    private static final String DEVICE_KIND_ANDROID = "2";
    /**
     * Written to the push server status preference; ON only after a resCode of "1", OFF for every
     * other outcome, including exceptions.
     */
    private static final boolean DATA_ASYNC_PUSH_ON = true;
    private static final boolean DATA_ASYNC_PUSH_OFF = false;
    
    private Context mContext;

    private String mRequestUrl;// 요청 URL 
    /**
     * Sent unchanged as the Handle parameter, so it must be set before the task runs or the
     * parameter carries null.
     */
    private String mCallPushServerCommand;
    /**
     * Holds the state taken from params[0]; it picks PushAllow "1" (on) or "0" (off) and is shown
     * in the thread name.
     */
    private boolean mPushOnOffStatus;
    
    public PushServerApiTask(Context context, OnTaskListener onTaskListener, String request_url) {
        super(context, onTaskListener);
        mContext = context;
        mRequestUrl = request_url;
    }
    
    /**
     * 푸시 서버 커맨드 값
     */
    public void setCallPushServerCommand(String call_push_server_command) {
        mCallPushServerCommand = call_push_server_command;
    }

    @Override
    protected Integer doInBackground(Object... params) {
        HashMap<String, String> mUrlParams = new HashMap<String, String>();
        OSDataSetHandler mDataSetHandler = null;

        int httpStatus = 0;
        try {
            // The first argument must be a Boolean. A missing or differently typed argument throws
            // here, the catch stores OFF, and the task returns 0 because no request was made.
            mPushOnOffStatus = (Boolean)params[0];
            Thread.currentThread().setName("[[BaseActivity DataAsyncTask]] : " + mPushOnOffStatus);

            // A UDID is made and saved only when none is stored, so the UDID parameter below reads
            // back the saved value and later runs reuse the same identifier.
            if(TextUtils.isEmpty(CommonSharedPreference.getUDID(mContext))) {
                String udid = UDIDUtil.makeUDID(mContext);
                CommonSharedPreference.setUDID(mContext, udid);
            }
            
            UserData userData = LoginSharedPreference.getLoginUserData(mContext);
            String cjid = userData.getCustNo();

            mUrlParams.clear();
            mUrlParams.put("AppCode", "1001"); //앱식별코드
            mUrlParams.put("UDID", CommonSharedPreference.getUDID(mContext)); //디바이스 고유 식별자
            mUrlParams.put("DeviceKind", DEVICE_KIND_ANDROID); //2:Android
            mUrlParams.put("PushAllow", mPushOnOffStatus ? "1" : "0"); //1:푸시등록(ON), 0:푸시해제(OFF)
            mUrlParams.put("Handle", mCallPushServerCommand);
            mUrlParams.put("PushSendType", "3");
            mUrlParams.put("DeviceToken", GCMRegistrar.getRegistrationId(mContext));
            mUrlParams.put("CJID", cjid);

            OShoppingLog.DEBUG_LOG(TAG, "PushPolicy PushServerApiTask mUrlParams:" + mUrlParams.toString());

            mDataSetHandler = new OSDataSetHandler();
            // The HTTP status is kept before parsing, so it is still returned and logged if
            // parsing then throws; it stays 0 if the request itself throws.
            httpStatus = mDataSetHandler.requestGet(mContext, mRequestUrl, mUrlParams);
            OSParser mParser = new OSParser();

            // resCode 1 : 성공
            if(mDataSetHandler.parseData(mParser).getString("resCode").compareTo("1") == 0) {
                CommonSharedPreference.setPushServerStatus(mContext, DATA_ASYNC_PUSH_ON);
                OShoppingLog.DEBUG_LOG(TAG, "PushPolicy PushServerApiTask successCode = 1");
            }
            else {
                CommonSharedPreference.setPushServerStatus(mContext, DATA_ASYNC_PUSH_OFF);
                OShoppingLog.DEBUG_LOG(TAG, "PushPolicy PushServerApiTask successCode = 0");
            }
        }
        catch(Exception e) {
            CommonSharedPreference.setPushServerStatus(mContext, DATA_ASYNC_PUSH_OFF);
            OShoppingLog.DEBUG_LOG(TAG, "PushPolicy PushServerApiTask DataAsyncTask exception : " + e.getMessage() + ", HttpStatus : " + httpStatus);
        }
        // The status is returned whatever the server answered, so callers must read the push
        // server status preference to learn whether registration was accepted.
        return httpStatus;
    }
}
