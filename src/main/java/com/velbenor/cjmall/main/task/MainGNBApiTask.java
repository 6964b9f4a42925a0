/*
 * Loads main GNB data from a URL, preferring a valid cached packet and otherwise fetching, parsing
 * with Gson and caching the result. The application-wide PacketCacheManager is shared state:
 * successful responses are stored under the request URL, and every failure path falls back to
 * reading that same entry. mIsCachePacketData tells the caller whether the returned object came
 * from the cache.
 */
package com.velbenor.cjmall.main.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.main.model.MainGNBPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

/**
 * 메인 GNB API 작업 Task
 *
 *
 */
public class MainGNBApiTask extends BaseAsyncTask {

	/**
	 * A public, shared tag string, not derived from the class name.
	 */
	public static final String TAG = "TASK";
	private Context mContext = null;

    /**
     * 생성자
     * @param context
     * @param listener
     * @param requestUrl
     */
    public MainGNBApiTask(Context context, OnTaskListener listener, String requestUrl) {
        super(context, listener);
        mContext = context;
        // The same URL serves as both the request target and the cache key.
        mRequestUrl = requestUrl;
    }

    /**
     * background 작업
     * @param params
     * @return
     */
    @Override
    protected Object doInBackground(Object... params) {
        OShoppingLog.e(TAG, "======================================");
        OShoppingLog.e(TAG, "MenuGNBApiTask::doInBackground()");
        OShoppingLog.e(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.e(TAG, "======================================");
        
        
        // The cache manager is held by the Application object, so the context must belong to a
        // CJmallApplication or the cast throws.
        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
		// 데이터 유효성 체크, 캐시 데이터가 제대로 만들어져 있는지 여부 체크
		if(CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
			// CommonUtil.isCacheData decides with the argument 300 whether the entry is still
			// usable; if it is, no network request is made.
			return getCachePacketData();

		} else {
        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            // No query parameters are sent.
            dataSetHandler.requestGet(mContext, mRequestUrl, null);
            
            // Server 응답이 정상일 때 처리
            if(dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();
            	OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
            	
            	// An empty body falls back to the cache instead of being parsed.
            	if(TextUtils.isEmpty(sResponse)) {
            		return getCachePacketData();
            	}
            	
	            Gson gson = new Gson();
	            // A body that is not valid JSON throws here; the catch below logs it, and control
	            // falls through to the cache fallback.
	            MainGNBPacketData dataSet = gson.fromJson(sResponse, MainGNBPacketData.class);
	            if(dataSet != null) {
	            	// Success is accepted from either field: code "200" or "01", or else resCode
	            	// "00" or "1". For example, code "500" with resCode "00" still passes through
	            	// the second branch.
	            	if(!TextUtils.isEmpty(dataSet.code)
	            		&& ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {
	            		// The fresh packet replaces the cached one under the same URL, and the
	            		// flag marks the result as live data.
	            		mIsCachePacketData = false;
	            		packetCacheManager.setCacheData(mRequestUrl, dataSet);
	            		return dataSet;	 
	            		   
	            	} else if(!TextUtils.isEmpty(dataSet.resCode)
	            	        && ("00".equals(dataSet.resCode) || "1".equals(dataSet.resCode))) {
	            		// Same handling as the code branch, reached only when code is empty or
	            		// holds another value.
	            		mIsCachePacketData = false;
	            		packetCacheManager.setCacheData(mRequestUrl, dataSet);
	            		return dataSet;
	            	}
	            }            	
            } 
        } catch (Exception e) {
            // Network and parse failures are only logged; the cache fallback below still runs.
            OShoppingLog.e(TAG, "MainGNBApiTask doInBackground exception : " + e.getMessage());
        }
		}
        
        // Reached on non-200 status, unrecognised codes, a null parse result or an exception, so
        // the caller may receive null if nothing was ever cached.
        return getCachePacketData();
    }
    
    /**
     * Reads the cache entry for the current URL and casts it, so the entry must be a
     * MainGNBPacketData.
     */
    private MainGNBPacketData getCachePacketData() {
		PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
		MainGNBPacketData dataSet = (MainGNBPacketData) packetCacheManager.getCacheData(mRequestUrl);
		// Set to true even when the entry is null.
		mIsCachePacketData = true;
		return dataSet;
    }
}
