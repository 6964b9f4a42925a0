/*
 * Loads the event packet in the background, choosing between the network and the packet cache,
 * keyed by the request URL. A normal run returns the cached packet when CommonUtil.isCacheData
 * accepts it, and fetches from the network otherwise. A swipe run always fetches first. A fetched
 * response is parsed with Gson and cached only when code or resCode shows success. A non-200
 * status, an empty body, an unsuccessful code or an exception falls back to the cached packet,
 * which may be null. The inherited mIsCachePacketData records whether the returned packet came
 * from the cache.
 */
package com.velbenor.cjmall.event.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.event.model.EventPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

/**
 * 광고성 이벤트
 *
 */
public class EventApiTask extends BaseAsyncTask {
	
	public static final String TAG = "TASK";
	
	private Context mContext;
	private boolean mSwipeRefresh;
	
	/**
	 * mSwipeRefresh stays false here, so a cached packet can be returned without any request.
	 */
	public EventApiTask(Context context, OnTaskListener listener, String requestUrl) {
		super(context, listener);
		
		mContext = context;
		mRequestUrl = requestUrl;
	}

    public EventApiTask(Context context, OnTaskListener listener, String requestUrl, boolean swiperefresh) {
        super(context, listener);

        mContext = context;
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
        OShoppingLog.DEBUG_LOG(TAG, "======================================");
		OShoppingLog.DEBUG_LOG(TAG, "EventApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        // The full URL is the cache key, so each API URL keeps its own cached packet.
        final String CACHE_KEY = mRequestUrl;
		EventPacketData dataSet = null;
		// Assumes the application context is the app's Application subclass holding the shared
		// packetCacheManager.
		PacketCacheManager packetCacheManager= ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;

        if(mSwipeRefresh) {
            try {
                String sResponse = null;

                OSDataSetHandler dataSetHandler = new OSDataSetHandler();
                dataSetHandler.requestGet(mContext, mRequestUrl, null);

                // A non-200 status here reads the cache directly, which has the same effect as
                // getCachePacketData.
                if (dataSetHandler.getHttpStatusCode() != 200) {
                    dataSet = (EventPacketData)packetCacheManager.getCacheData(CACHE_KEY);
                    mIsCachePacketData = true;
                } else {
                    sResponse = dataSetHandler.getHttpResponse();
                    OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
                    if (!TextUtils.isEmpty(sResponse)) {
                        Gson gson = new Gson();
                        dataSet = gson.fromJson(sResponse, EventPacketData.class);

                        if(dataSet != null) {
                            // code is checked first, then resCode. For example, code "500" with
                            // resCode "00" is still accepted and cached, while code "500" with
                            // resCode "99" falls back to the cache.
                            if(!TextUtils.isEmpty(dataSet.code) && ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {
                                mIsCachePacketData = false;
                                // Only successful packets are written to the cache, so a failed
                                // response never replaces older cached data.
                                packetCacheManager.setCacheData(CACHE_KEY, dataSet);
                            } else {
                                if(!TextUtils.isEmpty(dataSet.resCode) && ("00".equals(dataSet.resCode) || "1".equals(dataSet.resCode))) {
                                    mIsCachePacketData = false;
                                    packetCacheManager.setCacheData(CACHE_KEY, dataSet);
                                } else {
                                    dataSet = getCachePacketData();
                                }
                            }
                        } else {
                            dataSet = getCachePacketData();
                        }
                    } else {
                        dataSet = getCachePacketData();
                    }
                }
            } catch (Exception e) {
                // Any exception, including a Gson parse error, falls back to the cached packet.
                OShoppingLog.e(TAG, "EventApiTask doInBackground exception : " + e.getMessage());
                dataSet = getCachePacketData();
            }
        } else {
            // Returns the cached packet without a request when isCacheData accepts the entry for
            // this key with 300.
            if(CommonUtil.isCacheData(packetCacheManager, CACHE_KEY, 300)) {
                dataSet = (EventPacketData)packetCacheManager.getCacheData(CACHE_KEY);
                mIsCachePacketData = true;
            } else {
                try {
                    String sResponse = null;

                    OSDataSetHandler dataSetHandler = new OSDataSetHandler();
                    dataSetHandler.requestGet(mContext, mRequestUrl, null);

                    if (dataSetHandler.getHttpStatusCode() != 200) {
                        dataSet = getCachePacketData();
                    } else {
                        sResponse = dataSetHandler.getHttpResponse();
                        OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
                        if (!TextUtils.isEmpty(sResponse)) {
                            Gson gson = new Gson();
                            dataSet = gson.fromJson(sResponse, EventPacketData.class);

                            if(dataSet != null) {
                                if(!TextUtils.isEmpty(dataSet.code) && ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {
                                    mIsCachePacketData = false;
                                    packetCacheManager.setCacheData(CACHE_KEY, dataSet);
                                } else {
                                    if(!TextUtils.isEmpty(dataSet.resCode) && ("00".equals(dataSet.resCode) || "1".equals(dataSet.resCode))) {
                                        mIsCachePacketData = false;
                                        packetCacheManager.setCacheData(CACHE_KEY, dataSet);
                                    } else {
                                        dataSet = getCachePacketData();
                                    }
                                }
                            } else {
                                dataSet = getCachePacketData();
                            }
                        } else {
                            dataSet = getCachePacketData();
                        }
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "EventApiTask doInBackground exception : " + e.getMessage());
                    dataSet = getCachePacketData();
                }
            }
        }

		// This is null when the network attempt and the cache both yield nothing; the fragment
		// then shows the refresh layout.
		return dataSet;
	}

	/**
	 * Returns whatever the cache holds for the request URL, possibly null. It always sets
	 * mIsCachePacketData to true, so a null result is still marked as cached.
	 */
	private EventPacketData getCachePacketData() {
		EventPacketData dataSet = null;
		PacketCacheManager packetCacheManager= ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;

		final String CACHE_KEY = mRequestUrl;

    	dataSet = (EventPacketData)packetCacheManager.getCacheData(CACHE_KEY);
		mIsCachePacketData = true;

    	return dataSet;
	}
}
