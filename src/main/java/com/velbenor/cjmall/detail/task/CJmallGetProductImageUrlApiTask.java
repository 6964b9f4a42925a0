/*
 * Sends a GET, in the background, to the URL given as the first parameter and, when the status is
 * HTTP 200, parses the body with Gson into CJmallImageViewerData. Any other status, or an
 * exception during the request or parsing, which is logged, gives null, so callers must treat null
 * as failure.
 */
package com.velbenor.cjmall.detail.task;

import android.content.Context;

import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.detail.model.CJmallImageViewerData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

/**
 * 이미지 url 가져오기
 */
public class CJmallGetProductImageUrlApiTask extends BaseAsyncTask {

    private static final String TAG = CJmallGetProductImageUrlApiTask.class.getSimpleName();

    private Context mContext = null;

    public CJmallGetProductImageUrlApiTask(Context context, OnTaskListener listener) {
        super(context, listener);
        mContext = context;
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // params[0] must be a String URL; a missing or non-String parameter ends in the catch
            // block and a null result.
            String url = (String) params[0];

            OSDataSetHandler osDataSetHandler = new OSDataSetHandler();
            osDataSetHandler.requestGet(mContext, url, null);

            if (osDataSetHandler.getHttpStatusCode() == 200) {
                String responseData = osDataSetHandler.getHttpResponse();

                Gson gson = new Gson();
                return gson.fromJson(responseData, CJmallImageViewerData.class);
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "doInBackground() : " + e.getMessage());
        }

        return null;
    }
}
