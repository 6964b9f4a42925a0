/*
 * Loads the TV Plus shopping list for one request URL in the background, using the same
 * cache-first flow as the broadcast task. CommonUtil.isCacheData decides whether
 * PacketCacheManager can answer; otherwise executePacketNetwork fetches the data, parses it with
 * Gson and caches it. Success here is judged by resCode equal to "00", not by code. A swipe
 * refresh first evicts one fixed cache entry before the lookup. Any failure falls back to the
 * cached entry for mRequestUrl, which may be null.
 */
package com.velbenor.cjmall.tv.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.tv.model.TvPlusShoppingListPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

/**
 * TV Plus 관련 AsyncTask
 */
public class TvPlusShoppingListApiTask extends BaseAsyncTask {
	private final String TAG = TvPlusShoppingListApiTask.class.getSimpleName();
	
	private Context mContext;
	private boolean mSwipeRefresh = false;

	public TvPlusShoppingListApiTask(Context context, OnTaskListener onTaskListener, String requestUrl, boolean swiperefresh) {
		super(context, onTaskListener);
		mContext = context;
		// mRequestUrl is not declared in this class, so this sets the inherited field, which
		// getCachePacketData also reads.
		mRequestUrl = requestUrl; 
		mSwipeRefresh = swiperefresh;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		NetworkCommonUtils.checkNetwork(mContext);
	}

	@Override
	protected Object doInBackground(Object... params) {
		OShoppingLog.i(TAG, "======================================");
    	OShoppingLog.i(TAG, "doInBackground() :: START");
    	OShoppingLog.i(TAG, "mRequestUrl :: " + mRequestUrl);
    	OShoppingLog.i(TAG, "======================================");
    	TvPlusShoppingListPacketData dataSet = null;
    	PacketCacheManager packetCacheManager = ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;

		// The eviction must run before the cache check below: when mRequestUrl equals the evicted
		// URL, the check then misses and a fresh network request is forced.
		if(mSwipeRefresh){
			if(packetCacheManager != null) {
				// The key is the APIResManager URL with a fixed suffix appended, and removeCache
				// only hits an entry stored under this exact string.
				String delStrUrl5 =APIResManager.getApiUrl(mContext, 100021, 1)+"323829";
				packetCacheManager.removeCache(delStrUrl5);

			}
		}// swipe 끝

    	if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
    		dataSet = (TvPlusShoppingListPacketData)packetCacheManager.getCacheData(mRequestUrl);
    		mIsCachePacketData = true;
    	} else {
    		dataSet = executePacketNetwork(packetCacheManager, mRequestUrl); 
    		mIsCachePacketData = false;
    	}
    	
    	return dataSet;
	}
	
	/**
	 * executePacketNetwork
	 * 패킷네트워크에 대한 메서드
	 */
	private TvPlusShoppingListPacketData executePacketNetwork(PacketCacheManager packetCacheManager, String requestUrl) {
		TvPlusShoppingListPacketData dataSet = null;
		
		// 네트워크를 통해 데이터 가져오기 
		try {
			OSDataSetHandler dataSetHandler = new OSDataSetHandler();
			dataSetHandler.requestGet(mContext, requestUrl, null);
			
			// 정상 응답인 경우 
			if (dataSetHandler.getHttpStatusCode() == 200) {
				String sResponse = dataSetHandler.getHttpResponse();
				OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
				
				// 제이슨 응답이 없는 경우 
				if(TextUtils.isEmpty(sResponse)) {
					dataSet = getCachePacketData();
				} else {
					// 제이슨 파싱과 함께 데이터 가져오기
					Gson gson = new Gson();
					dataSet = gson.fromJson(sResponse, TvPlusShoppingListPacketData.class);
					
					// A response that Gson returned as null, or whose resCode is not "00", is not
					// cached and is replaced by the previously cached entry.
					if(dataSet != null && !TextUtils.isEmpty(dataSet.resCode) && "00".equals(dataSet.resCode)) {
						packetCacheManager.setCacheData(requestUrl, dataSet);
						mIsCachePacketData = false;
					} else { 
						dataSet = getCachePacketData();
					}					
				}
			} else {
				// This gives the same result as getCachePacketData, because requestUrl equals
				// mRequestUrl when the call comes from doInBackground.
				dataSet = (TvPlusShoppingListPacketData)packetCacheManager.getCacheData(requestUrl);
				mIsCachePacketData = true;
			}			
		} catch (Exception e) { 
			OShoppingLog.e(TAG, "executePacketNetwork exception : " + e.getMessage());
			dataSet = getCachePacketData();
		}
		
		return dataSet;
	}
	
	/**
	 * getCachePacketData
	 * 캐쉬 데이터를 가져온다.
	 */
	private TvPlusShoppingListPacketData getCachePacketData() {
		PacketCacheManager packetCacheManager = ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;
		TvPlusShoppingListPacketData dataSet = (TvPlusShoppingListPacketData)packetCacheManager.getCacheData(mRequestUrl);
		mIsCachePacketData = true;
		return dataSet;
	}
}
