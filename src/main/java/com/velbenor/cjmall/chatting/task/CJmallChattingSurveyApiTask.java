/*
 * Posts a parameter map to a survey URL in the background and parses a 200 JSON reply into a
 * CJmallChattingSurveyDataSet. Unlike the list and token tasks, it runs no network check before
 * sending. Any other status, or any exception during the request or parsing, is logged, and the
 * method returns null.
 */
package com.velbenor.cjmall.chatting.task;

import android.content.Context;

import com.velbenor.cjmall.chatting.model.CJmallChattingSurveyDataSet;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

import java.util.HashMap;

public class CJmallChattingSurveyApiTask extends BaseAsyncTask {

    public static final String TAG = CJmallChattingSurveyApiTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    private HashMap<String, String> mParams = null;

    public CJmallChattingSurveyApiTask(Context context, OnTaskListener listener, String requestUrl, HashMap<String, String> params) {
        super(context, listener);
        this.mContext = context;
        this.mRequestUrl = requestUrl;
        this.mParams = params;
    }
    @Override
    protected Object doInBackground(Object... params) {

        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "CJmallChattingSurveyApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        CJmallChattingSurveyDataSet dataSet = null;

        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestPost(mContext, mRequestUrl, mParams);

            // Non-200 responses skip parsing, so dataSet keeps its initial null.
            if (dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                Gson gson = new Gson();
                // A Gson parse error here is caught below and also leads to a null result.
                dataSet = gson.fromJson(sResponse, CJmallChattingSurveyDataSet.class);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "CJmallChattingSurveyApiTask doInBackground exception : " + e.getMessage());
        }

        // A null here cannot tell a transport failure, a non-200 status and a parse error apart;
        // all three look the same to the caller.
        return dataSet;
    }

}
