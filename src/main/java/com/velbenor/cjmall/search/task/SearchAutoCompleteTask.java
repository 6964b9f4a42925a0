/*
 * Background task that fetches keyword suggestions. It sends the typed keyword as query parameter
 * "k" in a GET to a fixed JSON endpoint and returns the parsed SearchAutoCompleteData. It returns
 * null whenever the request or the parse does not succeed.
 */
package com.velbenor.cjmall.search.task;

import android.content.Context;

import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.search.model.SearchAutoCompleteData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 검색 자동완성
 */
public class SearchAutoCompleteTask extends BaseAsyncTask {

	private static final String TAG = SearchAutoCompleteTask.class.getSimpleName();

	public SearchAutoCompleteTask(Context context, OnTaskListener taskListener) {
		super(context, taskListener);
	}

	@Override
	protected Object doInBackground(Object... params) {

		String tempUrl = "http://search.shop.example/search-web/search/shop/autocomplete/keyword.json";

		// The caller must pass the keyword as the first argument. This cast sits outside the try
		// block, so a missing argument or a non-String one throws instead of returning null.
		String strKeyword = (String) params[0];

		HashMap<String, String> paramMap = new HashMap<String, String>();

		paramMap.put("k", strKeyword);

		OSDataSetHandler dataSetHandler = new OSDataSetHandler();
		SearchAutoCompleteData searchData = null;

		try {
			dataSetHandler.requestGet(mContext, tempUrl, paramMap);

			// Only HTTP 200 is parsed. Every other status leaves searchData null.
			if(dataSetHandler.getHttpStatusCode() == 200) {
				String response = dataSetHandler.getHttpResponse();
				Gson gson = new Gson();
				searchData = gson.fromJson(response, SearchAutoCompleteData.class);
			}
		} catch(Exception e) {
			// Network and JSON errors are only logged, and the task then returns null.
			OShoppingLog.e(TAG, "doInBackground Exception : " + e.getMessage());
		}

		return searchData;
	}

}
