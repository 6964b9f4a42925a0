/*
 * Reports push-notification events to a server through background GET requests. Each instance
 * keeps the context, push id and optional group id given at construction. transRead and transAlive
 * send the same parameters with a different LogType to the URL from
 * APIResManager.getPushUrl(100010), while transOpen sends a smaller set to getPushUrl(100006).
 * Every call starts a new thread and returns at once, and failures are only logged.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.android.gcm.GCMRegistrar;

import java.util.HashMap;

public class PushReadStateManager {
    private Context mContext;
    private String mPushPIDX;
    private String mPushGID;
    /**
     * Each request thread replaces this with a new handler, so when calls overlap it refers to
     * whichever thread assigned it last.
     */
    private OSDataSetHandler mDataSetHandler;
    /**
     * transRead, transAlive and transOpen each build a local map that hides this field, so
     * every request carries its own parameters.
     */
    private HashMap<String, String> mUrlParams;

    public PushReadStateManager(Context context, String pushPIDX, String pushGid) {
        mContext = context;
        mPushPIDX = pushPIDX;
        mPushGID = pushGid;
        mUrlParams = new HashMap<String, String>();
    }

    /**
     * With no group id, the GID parameter is left out of every request.
     */
    public PushReadStateManager(Context context, String pushPIDX) {
        mContext = context;
        mPushPIDX = pushPIDX;
        mPushGID = null;
        mUrlParams = new HashMap<String, String>();
    }

    public void transRead() {
        // The request runs on its own thread. Nothing joins it, and its result never reaches the
        // caller.
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    mDataSetHandler = new OSDataSetHandler();
                    // This local map hides the field, so each request builds a new parameter set.
                    HashMap<String, String> mUrlParams = new HashMap<String, String>();
                    mUrlParams.put("LogType", "pushRead");
                    mUrlParams.put("DeviceKind", "2");
                    mUrlParams.put("UDID", CommonSharedPreference.getUDID(mContext));
                    mUrlParams.put("PIDX", mPushPIDX);
                    if (mPushGID != null) {
                        mUrlParams.put("GID", mPushGID);
                    }
                    mUrlParams.put("AppCode", "1001");
                    // Uses the live GCM registration id when it is non-empty, and otherwise falls
                    // back to the id stored in shared preferences.
                    if(TextUtils.isEmpty(GCMRegistrar.getRegistrationId(mContext))) { 
                        mUrlParams.put("DeviceToken", CommonSharedPreference.getGCMRegistraionId(mContext));
                    }
                    else {
                        mUrlParams.put("DeviceToken", GCMRegistrar.getRegistrationId(mContext));
                    }
                    // Same endpoint key as transAlive; the two requests differ only in LogType.
                    mDataSetHandler.requestGet(mContext, APIResManager.getPushUrl(100010), mUrlParams);
                    // Logged whenever requestGet returns without throwing. Its return value is not
                    // checked.
                    OShoppingLog.i("CJMALL_V5", "[PUSH Receive] success");
                } catch (Exception e) {
                    // Any exception, including one from preferences or GCMRegistrar, is logged
                    // here and the thread ends without retrying.
                    OShoppingLog.e("CJMALL_V5", "[PUSH Receive] " + e.getMessage());
                }
            }

        });

        t.start();
    }

    public void transAlive() {
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    mDataSetHandler = new OSDataSetHandler();
                    HashMap<String, String> mUrlParams = new HashMap<String, String>();
                    // Only this value sets the alive report apart from transRead's read report.
                    mUrlParams.put("LogType", "pushAlive");
                    mUrlParams.put("DeviceKind", "2");
                    mUrlParams.put("UDID", CommonSharedPreference.getUDID(mContext));
                    mUrlParams.put("PIDX", mPushPIDX);
                    if (mPushGID != null) {
                        mUrlParams.put("GID", mPushGID);
                    }
                    mUrlParams.put("AppCode", "1001");
                    if(TextUtils.isEmpty(GCMRegistrar.getRegistrationId(mContext))) { 
                        mUrlParams.put("DeviceToken", CommonSharedPreference.getGCMRegistraionId(mContext));
                    }
                    else {
                        mUrlParams.put("DeviceToken", GCMRegistrar.getRegistrationId(mContext));
                    }
                    mDataSetHandler.requestGet(mContext, APIResManager.getPushUrl(100010), mUrlParams);
                    OShoppingLog.i("CJMALL_V5", "[PUSH Alive] success");
                } catch (Exception e) {
                    OShoppingLog.e("CJMALL_V5", "[PUSH Alive] " + e.getMessage());
                }
            }

        });

        t.start();

    }

    public void transOpen() {
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    HashMap<String, String> mUrlParams;
                    mDataSetHandler = new OSDataSetHandler();
                    mUrlParams = new HashMap<String, String>();
                    // Unlike the other two methods, this request sends no LogType, DeviceKind or
                    // DeviceToken.
                    mUrlParams.put("UDID", CommonSharedPreference.getUDID(mContext));
                    mUrlParams.put("PIDX", mPushPIDX);
                    if (mPushGID != null) {
                        mUrlParams.put("GID", mPushGID);
                        // AppCode is sent only when a group id exists, while transRead and
                        // transAlive always send it.
                        mUrlParams.put("AppCode", "1001");
                    }

                    // A different endpoint key from the read and alive reports.
                    mDataSetHandler.requestGet(mContext, APIResManager.getPushUrl(100006), mUrlParams);
                    OShoppingLog.i("CJMALL_V5", "[PUSH Open] trans open");
                } catch (Exception e) {
                    OShoppingLog.e("CJMALL_V5", "[PUSH Open] " + e.getMessage());
                }
            }

        });

        t.start();
    }

}
