/*
 * Posts a parameter map to a chatting endpoint in the background and turns the JSON reply into one
 * of three data set types, chosen by a substring of the request URL. onPreExecute runs a network
 * check before the work starts. doInBackground then sends the POST, parses the body only for a 200
 * reply, and returns the parsed object. Any other status or any exception returns null.
 */
package com.velbenor.cjmall.chatting.task;

import android.content.Context;

import com.velbenor.cjmall.chatting.model.CJmallChattingListCenterRunningTimeDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingListDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingMessagePrevDataSet;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class CJmallChattingListApiTask extends BaseAsyncTask {

    public static final String TAG = CJmallChattingListApiTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    private HashMap<String, String> mParams = null;

    /**
     * The URL sets both the request target and the model the reply is parsed into, so it must not
     * be null, because doInBackground calls contains on it.
     */
    public CJmallChattingListApiTask(Context context, OnTaskListener listener, String requestUrl, HashMap<String, String> params) {
        super(context, listener);
        this.mContext = context;
        this.mRequestUrl = requestUrl;
        this.mParams = params;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Any result of this check is not read here, so the POST in doInBackground is still sent.
        NetworkCommonUtils.checkNetwork(mContext);
    }

    @Override
    protected Object doInBackground(Object... params) {
        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "CJmallChattingApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        CJmallChattingListCenterRunningTimeDataSet dataServerTime = null;
        CJmallChattingListDataSet dataListData = null;
        CJmallChattingMessagePrevDataSet dataMessageData = null;

        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestPost(mContext, mRequestUrl, mParams);

            // Only HTTP 200 is parsed; any other status leaves all three results null, so the
            // method returns null.
            if (dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                Gson gson = new Gson();
                // The order of the tests matters: "/getChatList" is checked first, so a URL
                // containing both substrings is parsed as a chat list, and a URL containing
                // neither falls through to the previous-message model. For example,
                // ".../getCenterTime" yields a CJmallChattingListCenterRunningTimeDataSet.
                if (mRequestUrl.contains("/getChatList")) {
                    dataListData = gson.fromJson(sResponse, CJmallChattingListDataSet.class);
                } else if (mRequestUrl.contains("/getCenterTime")) {
                    dataServerTime = gson.fromJson(sResponse, CJmallChattingListCenterRunningTimeDataSet.class);
                } else {
                    dataMessageData = gson.fromJson(sResponse, CJmallChattingMessagePrevDataSet.class);
                }
            }
        } catch (Exception e) {
            // Any exception, including a Gson parse error, ends in null, the same result as a
            // non-200 reply.
            OShoppingLog.e(TAG, "CJmallChattingLoginApiTask doInBackground exception : " + e.getMessage());
            return null;

        }
        // This repeats the URL tests above, so the object returned is the one filled in the try
        // block; for example, a "/getChatList" URL returns dataListData, which is still null if
        // the status was not 200.
        return mRequestUrl.contains("/getChatList") ? dataListData : (mRequestUrl.contains("/getCenterTime") ? dataServerTime : dataMessageData);


    }

}
