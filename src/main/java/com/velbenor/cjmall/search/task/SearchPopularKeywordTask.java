/*
 * Background task that loads the popular search keyword list. It looks up the endpoint URL through
 * APIResManager, posts with no parameters and reads the XML reply as euc-kr. From that reply it
 * pulls out the "keywordInfo" entries as a list of maps. The result is null for any non-200
 * status, an empty response or a parse error.
 */
package com.velbenor.cjmall.search.task;

import android.content.Context;

import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.network.handler.OSParser;
import com.velbenor.network.handler.XMLHandler;

import java.util.List;
import java.util.Map;

/**
 * 검색어 상위 리스트 TASK
 */
public class SearchPopularKeywordTask extends BaseAsyncTask {
	
	private static final String TAG = SearchPopularKeywordTask.class.getSimpleName();
	
	/**
	 * Holds the constructor's context, which is used both for the URL lookup and for the request.
	 */
	private Context mContext = null;
	
	public SearchPopularKeywordTask(Context context, OnTaskListener taskListener) {
		super(context, taskListener);
		mContext = context;
	}

	@Override
	protected Object doInBackground(Object... params) {
		
		List<Map<String, Object>> popularKeywordList = null;
		
		// The endpoint is not hard-coded here. It is resolved from the API resource table using id
		// 100024 and index 0.
		String tempUrl = APIResManager.getApiUrl(mContext, 100024, 0);
		
		OShoppingLog.DEBUG_LOG(TAG, "======================================");
		OShoppingLog.DEBUG_LOG(TAG, "PopularKeywordTask::doInBackground()");
		OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + tempUrl);
		OShoppingLog.DEBUG_LOG(TAG, "======================================");
		OSDataSetHandler dataSetHandler = new OSDataSetHandler();
		// No parameters are sent. This call sits outside the try block, so an exception it raises
		// propagates instead of being logged.
		dataSetHandler.requestPost(mContext, tempUrl, null);
		OShoppingLog.DEBUG_LOG(TAG, "status code :: " + dataSetHandler.getHttpStatusCode());
		// Every status other than 200 skips parsing and returns null.
		if(dataSetHandler.getHttpStatusCode() == 200) {
			try {
				String response = dataSetHandler.getHttpResponse();
				OShoppingLog.DEBUG_LOG(TAG,">> response = " + response);
				// A null or empty response skips parsing, so the result stays null.
				if(CommonUtil.isNotNull(response)) {
					// The parsed element is searched for "keywordInfo". The unchecked cast assumes
					// each entry comes back as a string-keyed map.
					popularKeywordList = (List<Map<String, Object>>) XMLHandler.getResult(new OSParser().makeResponseElement(response, true, "euc-kr"), "keywordInfo");
				}
			} catch (Exception e) {
				// A parse failure is logged and null is returned.
				OShoppingLog.e(TAG, e.getMessage());
			}
		}
		
		return popularKeywordList;
	}
}
