/*
 * Fetches an exhibition's inner category list for one URL in the background and returns it as
 * ExhibitionInnerCategoryListPacketData. Unless the swipe flag is set, an entry that
 * CommonUtil.isCacheData accepts with limit 300 is returned without a request. Otherwise the URL
 * is fetched, parsed with Gson and stored in the application's PacketCacheManager only when
 * resCode is exactly "00". Any other status, an empty body, a null parse, another resCode or an
 * exception yields the cached packet, possibly null, with mIsCachePacketData set to true.
 */
package com.velbenor.cjmall.exhibition.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.exhibition.model.ExhibitionInnerCategoryListPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

/**
 * 기획전 카테고리 로직
 */
public class ExhibitionInnerCategoryListApiTask extends BaseAsyncTask {

    public static final String TAG = ExhibitionInnerCategoryListApiTask.class.getSimpleName();

    private Context mContext;
    /**
     * Set only by the four-argument constructor; true bypasses the cache freshness check.
     */
    private boolean mSwipe;

    public ExhibitionInnerCategoryListApiTask(Context context, OnTaskListener onTaskListener, String requestUrl) {
        super(context, onTaskListener);

        this.mContext = context;
        this.mRequestUrl = requestUrl;
    }

    public ExhibitionInnerCategoryListApiTask(Context context, OnTaskListener onTaskListener, String requestUrl, boolean swipe) {
        super(context, onTaskListener);

        this.mContext = context;
        this.mRequestUrl = requestUrl;
        this.mSwipe = swipe;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Runs before doInBackground, after the base class's own preparation.
        NetworkCommonUtils.checkNetwork(mContext);
    }

    @Override
    protected Object doInBackground(Object... params) {
        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "ExhibitionInnerCategoryApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        PacketCacheManager cacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        ExhibitionInnerCategoryListPacketData dataSet = null;

        // The short-circuit order means a swipe never consults isCacheData, so a pull to refresh
        // always reaches the network.
        if (!mSwipe && CommonUtil.isCacheData(cacheManager, mRequestUrl, 300)) {
            dataSet = (ExhibitionInnerCategoryListPacketData)  cacheManager.getCacheData(mRequestUrl);
            mIsCachePacketData = true;
        } else {
        	
        	try {
	            OSDataSetHandler newOSDataSetHandler = new OSDataSetHandler();
	            newOSDataSetHandler.requestGet(mContext, mRequestUrl, null);
	            
	            int status = newOSDataSetHandler.getHttpStatusCode();
	            
	            if(status == 200) {
	                String sResponse = newOSDataSetHandler.getHttpResponse();
	                
	                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
	                
	                // An empty body falls back to the cache but, unlike ExhibitionApiTask,
	                // continues to the shared return instead of returning early.
	                if (TextUtils.isEmpty(sResponse)) {
	                    // cache data 처리
	                    dataSet = getCachePacketData();
	                } else {
	                    Gson gson = new Gson();
	                    dataSet = gson.fromJson(sResponse, ExhibitionInnerCategoryListPacketData.class);
	                    
	                    if (dataSet != null) {
	                        // Only "00" counts as success here; a reply with resCode "1", which
	                        // ExhibitionApiTask accepts, is treated as a failure and replaced by
	                        // the cached packet.
	                        if ((!TextUtils.isEmpty(dataSet.resCode))
	                        		&& ("00".equals(dataSet.resCode))) {
	                            mIsCachePacketData = false;
	                            // Stores the fresh packet under the request URL so the next
	                            // non-swipe call can be served from cache.
	                            cacheManager.setCacheData(mRequestUrl, dataSet);
	                        } else {
	                            dataSet = getCachePacketData();
	                        }
	                    } else {
	                        dataSet = getCachePacketData();
	                    }
	                }
	            } else {
	                dataSet = getCachePacketData();
	            }
        	}
        	catch (Exception e) {
        		// Network and parse exceptions are logged and swallowed; the caller gets the
        		// cached packet instead.
        		OShoppingLog.e(TAG, "ExhibitionInnerCategoryListApiTask doInBackground exception : " + e.getMessage());
                dataSet = getCachePacketData();
            }
        }

        return dataSet;
    }

    /**
     * Shared fallback for every failure case; it sets the cached flag to true even when the cache
     * holds nothing for this URL.
     */
    private ExhibitionInnerCategoryListPacketData getCachePacketData() {
        PacketCacheManager cacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        ExhibitionInnerCategoryListPacketData dataSet = (ExhibitionInnerCategoryListPacketData) cacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;

        return dataSet;
    }
}
