/*
 * Fetches order or cart data for the chatting product list with a cookie-carrying GET. The request
 * URL is the base URL with the parameter string appended as is. The type given to the constructor
 * picks the model: 1 parses the reply as an order data set, and 2 and 3 parse it as a cart data
 * set. Only a 200 reply is parsed; other statuses, exceptions and any other type give null.
 */
package com.velbenor.cjmall.chatting.task;

import android.content.Context;

import com.velbenor.cjmall.chatting.model.CJmallChattingProductCartDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingProductOrderDataSet;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

public class CJmallChattingProductListApiTask extends BaseAsyncTask {

    public static final String TAG = CJmallChattingProductListApiTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    /**
     * This is raw text joined directly onto mRequestUrl, so it must carry its own separator such
     * as "?" or "&"; a null value would be appended as the text "null".
     */
    private String mParams = null;
    /**
     * The default of 1 is always replaced by the constructor's type argument.
     */
    private int mType = 1;

    public CJmallChattingProductListApiTask(Context context, OnTaskListener listener, String requestUrl, String params, int type) {
        super(context, listener);
        this.mContext = context;
        this.mRequestUrl = requestUrl;
        this.mParams = params;
        this.mType = type;
    }
    @Override
    protected Object doInBackground(Object... params) {

        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "CJmallChattingProductListApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        CJmallChattingProductOrderDataSet dataOrderSet = null;
        CJmallChattingProductCartDataSet dataCartSet = null;

        // Case 1 and cases 2–3 send the same request and differ only in the model class the
        // response is parsed into.
        switch (mType) {
            case 1:
                try {
                    OSDataSetHandler dataSetHandler = new OSDataSetHandler();
                    // For example, base ".../list" with params "?page=1" requests
                    // ".../list?page=1".
                    dataSetHandler.requestSetCookieGet(mContext, mRequestUrl + mParams, null);

                    if (dataSetHandler.getHttpStatusCode() == 200) {
                        String sResponse = dataSetHandler.getHttpResponse();

                        OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                        Gson gson = new Gson();
                        dataOrderSet = gson.fromJson(sResponse, CJmallChattingProductOrderDataSet.class);
                    }
                } catch (Exception e) {
                    // The exception is logged and not rethrown, so dataOrderSet stays null and the
                    // task returns null.
                    OShoppingLog.e(TAG, "CJmallChattingProductListApiTask doInBackground exception : " + e.getMessage());

                }
                break;
            case 2:
            case 3:
            try {
                OSDataSetHandler dataSetHandler = new OSDataSetHandler();
                dataSetHandler.requestSetCookieGet(mContext, mRequestUrl + mParams, null);

                if (dataSetHandler.getHttpStatusCode() == 200) {
                    String sResponse = dataSetHandler.getHttpResponse();

                    OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                    Gson gson = new Gson();
                    dataCartSet = gson.fromJson(sResponse, CJmallChattingProductCartDataSet.class);
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "CJmallChattingProductListApiTask doInBackground exception : " + e.getMessage());
            }
                break;
        }

        // Any mType other than 1 returns dataCartSet, which is still null for a type outside 2 and
        // 3, because no case ran.
        return (mType == 1 ? dataOrderSet : dataCartSet);
    }

}
