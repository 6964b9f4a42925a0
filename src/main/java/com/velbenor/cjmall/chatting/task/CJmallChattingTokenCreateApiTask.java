/*
 * Posts a parameter map to a token-creation URL in the background and turns a 200 JSON reply into
 * a CJmallChattingTokenCredateDataSet. onPreExecute first runs the shared network check.
 * doInBackground then sends the request whatever that check found, because its result is not read.
 * A non-200 status or any exception gives null.
 */
package com.velbenor.cjmall.chatting.task;

import android.content.Context;

import com.velbenor.cjmall.chatting.model.CJmallChattingTokenCredateDataSet;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class CJmallChattingTokenCreateApiTask extends BaseAsyncTask {

    public static final String TAG = CJmallChattingTokenCreateApiTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    private HashMap<String, String> mParams = null;

    public CJmallChattingTokenCreateApiTask(Context context, OnTaskListener listener, String requestUrl, HashMap<String, String> params) {
        super(context, listener);
        this.mContext = context;
        this.mRequestUrl = requestUrl;
        this.mParams = params;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Any value this call returns is ignored, so it does not stop the POST that follows.
        NetworkCommonUtils.checkNetwork(mContext);
    }

    @Override
    protected Object doInBackground(Object... params) {
        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "CJmallChattingTokenCreateApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        CJmallChattingTokenCredateDataSet dataSet = null;

        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestPost(mContext, mRequestUrl, mParams);

            // Only 200 counts as success; for example, a 201 or 204 reply leaves dataSet null.
            if (dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                Gson gson = new Gson();
                dataSet = gson.fromJson(sResponse, CJmallChattingTokenCredateDataSet.class);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "CJmallChattingLoginApiTask doInBackground exception : " + e.getMessage());
            // Any failure, including a Gson parse error, gives the caller null, the same value as
            // a non-200 reply.
            dataSet = null;
        }

        return dataSet;
    }

}
