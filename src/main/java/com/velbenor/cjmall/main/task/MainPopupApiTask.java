/*
 * Checks the network before starting, then fetches the main popup JSON with one GET request and
 * parses it with Gson into MainPopUpData. The result is null on any non-200 status or exception.
 */
package com.velbenor.cjmall.main.task;

import android.content.Context;

import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.main.model.MainPopUpData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

public class MainPopupApiTask extends BaseAsyncTask {
	
	/**
	 * Instance fields; the context used below comes from the base class.
	 */
	private final String TAG = "TASK";
	private String mRequestUrl = "";
	
	public MainPopupApiTask(Context context,
			OnTaskListener listener, String requestUrl) {
		super(context, listener);
		mRequestUrl = requestUrl;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		// 네트워크 상태 체크
		NetworkCommonUtils.checkNetwork(mContext);
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		MainPopUpData dataSet = null;
		
		OSDataSetHandler dataSetHandler = new OSDataSetHandler();
		try {
			// No query parameters are sent.
			dataSetHandler.requestGet(mContext, mRequestUrl, null);
			
			if(dataSetHandler.getHttpStatusCode() == 200) {
				String response = dataSetHandler.getHttpResponse();
				Gson gson = new Gson();
				// Gson returns null for an empty body, so a 200 with no content also yields null.
				dataSet = gson.fromJson(response, MainPopUpData.class);
			}
		} catch (Exception e) {
			OShoppingLog.e(TAG, "MainPopupApiTask request exception = " + e.getMessage());
		}
		
		// The listener receives null whenever the request or parsing did not succeed.
		return dataSet;
	}
}
