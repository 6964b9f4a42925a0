/*
 * Background task that fetches the related-products list with an HTTP GET on the URL given at
 * construction and parses it into AssocicatedProductsPacketData. The parsed object is the task's
 * result; it is null when the status is not 200, the body parses to nothing, or any step throws,
 * since every exception is caught and logged.
 */
package com.velbenor.cjmall.recentlyViewedProducts.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.recentlyViewedProducts.model.AssocicatedProductsPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

public class AssocicatedProductsApiTask extends BaseAsyncTask {
	private final String TAG = AssocicatedProductsApiTask.class.getSimpleName();

    private Context mContext;
    
	public AssocicatedProductsApiTask(Context context, BaseAsyncTask.OnTaskListener taskListener, String apiUrl) {
		super(context, taskListener);
		mContext = context;
		// mRequestUrl is a field of BaseAsyncTask; doInBackground reads it rather than a
		// parameter, so the URL must be set here.
		mRequestUrl = apiUrl;
	}
	
	@Override
    protected void onPreExecute() {
    	super.onPreExecute();
    	// Runs on the UI thread before the request starts.
    	NetworkCommonUtils.checkNetwork(mContext);
    }
	
	@Override
	protected Object doInBackground(Object... params) {
		OShoppingLog.i(TAG, "======================================");
		OShoppingLog.i(TAG, "doInBackground() :: START");
		OShoppingLog.i(TAG, "mRequestUrl :: " + mRequestUrl);
		OShoppingLog.i(TAG, "======================================");
		
		AssocicatedProductsPacketData dataSet = null;

		try {
            // HTTP REQUEST
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestGet(mContext, mRequestUrl, null);

            // 정상 응답
            if(dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();
                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
                Gson gson = new Gson();
                dataSet = gson.fromJson(sResponse, AssocicatedProductsPacketData.class);

				if(dataSet != null && !TextUtils.isEmpty(dataSet.code)) {
					if("1".equalsIgnoreCase(dataSet.code)) {
					}
				}
			}
		} catch (Exception e) {
			OShoppingLog.e(TAG, "executePacketNetwork exception : " + e.getMessage());
		}
		
		return dataSet;
	}
}
