/*
 * Loads the TV broadcast schedule for one request URL in the background, preferring the shared
 * PacketCacheManager. doInBackground asks CommonUtil.isCacheData whether a usable entry exists and
 * returns it if so. Otherwise executePacketNetwork performs a GET, parses the body with Gson into
 * TvBroadcastingPacketData and caches it only when code is "1". Each failure in that path (non-200
 * status, empty body, rejected code, exception) returns whatever is cached for mRequestUrl through
 * getCachePacketData, which may be null. The inherited mIsCachePacketData flag marks which source
 * supplied the result.
 */
package com.velbenor.cjmall.tv.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.tv.model.TvBroadcastingPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

public class TvBroadcastingApiTask extends BaseAsyncTask {
	private final String TAG = TvBroadcastingApiTask.class.getSimpleName();
	
	private Context mContext;
	private String mRequestUrl;

	public TvBroadcastingApiTask(Context context, OnTaskListener onTaskListener, String requestUrl) {
		super(context, onTaskListener);
		mContext = context;
		mRequestUrl = requestUrl; 
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		// The result of this check is not used here, and doInBackground does not consult it.
		NetworkCommonUtils.checkNetwork(mContext);
	}

	@Override
	protected Object doInBackground(Object... params) {
		OShoppingLog.i(TAG, "======================================");
    	OShoppingLog.i(TAG, "doInBackground() :: START");
    	OShoppingLog.i(TAG, "mRequestUrl :: " + mRequestUrl);
    	OShoppingLog.i(TAG, "======================================");
    	
    	TvBroadcastingPacketData dataSet = null;
    	PacketCacheManager packetCacheManager = ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;
    	
    	// The URL is the cache key, and 300 is passed to CommonUtil.isCacheData along with it;
    	// when it reports a usable entry, no network request is made.
    	if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
    		dataSet = (TvBroadcastingPacketData)packetCacheManager.getCacheData(mRequestUrl);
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
	private TvBroadcastingPacketData executePacketNetwork(PacketCacheManager packetCacheManager, String requestUrl) {
		TvBroadcastingPacketData dataSet = null;
		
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
					dataSet = gson.fromJson(sResponse, TvBroadcastingPacketData.class);
					
					// Only a parsed object whose code is exactly "1" is written to the cache, so
					// an error response never replaces a good cached entry; the else branch
					// returns that earlier entry instead.
					if(dataSet != null && !TextUtils.isEmpty(dataSet.code) && "1".equals(dataSet.code) ) {
						packetCacheManager.setCacheData(requestUrl, dataSet);
					} else { 
						dataSet = getCachePacketData();
					}					
				}
			} else {
				dataSet = getCachePacketData();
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
	private TvBroadcastingPacketData getCachePacketData() {
		// This reads mRequestUrl rather than a parameter, so it returns the entry for this task's
		// own URL, or null if none was cached.
		PacketCacheManager packetCacheManager = ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;
		TvBroadcastingPacketData dataSet = (TvBroadcastingPacketData)packetCacheManager.getCacheData(mRequestUrl);
		mIsCachePacketData = true;
		return dataSet;
	}
}
