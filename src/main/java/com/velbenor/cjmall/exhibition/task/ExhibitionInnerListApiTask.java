/*
 * Loads an exhibition's detail list for one URL on a background thread and returns it as
 * ExhibitionInnerListPacketData. A swipe refresh always requests the network; otherwise an entry
 * accepted by CommonUtil.isCacheData with limit 300 is returned with no request. A fetched reply
 * is cached and returned only when resCode is "00"; a non-200 status, a null parse, any other
 * resCode or an exception returns the cached packet instead. An empty response body is handled
 * differently from the sibling tasks: it returns null directly, leaving both the cache and
 * mIsCachePacketData untouched.
 */
package com.velbenor.cjmall.exhibition.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.exhibition.model.ExhibitionInnerListPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

/**
 * 기획전 상세화면
 */
public class ExhibitionInnerListApiTask extends BaseAsyncTask {

    private static final String TAG = ExhibitionInnerListApiTask.class.getSimpleName();

    private Context mContext;
    /**
     * True only through the four-argument constructor; it selects the network-first branch in
     * doInBackground.
     */
    private boolean mSwipe;

    public ExhibitionInnerListApiTask(Context context, OnTaskListener onTaskListener, String requestUrl) {
        super(context, onTaskListener);

        this.mContext = context;
        this.mRequestUrl = requestUrl;
    }

    public ExhibitionInnerListApiTask(Context context, OnTaskListener onTaskListener, String requestUrl, boolean swipe) {
        super(context, onTaskListener);

        this.mContext = context;
        this.mRequestUrl = requestUrl;
        this.mSwipe = swipe;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Called before the background work, after the base class's own preparation.
        NetworkCommonUtils.checkNetwork(mContext);
    }

    @Override
    protected Object doInBackground(Object... params) {
        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "ExhibitionInnerListApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        ExhibitionInnerListPacketData dataSet = null;
        // Application-level cache keyed by the request URL, used for reads on fallback and writes
        // on success.
        PacketCacheManager cacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

        // Pull-to-refresh path: cache freshness is ignored and the request is always made.
        if (mSwipe) {
            try {               	
                OSDataSetHandler newOSDataSetHandler = new OSDataSetHandler();
                newOSDataSetHandler.requestGet(mContext, mRequestUrl, null);
                
                int status = newOSDataSetHandler.getHttpStatusCode();
                
                if(status == 200) {
                    String sResponse = newOSDataSetHandler.getHttpResponse();
                    
                    OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
                    
                    if (TextUtils.isEmpty(sResponse)) {
                        // Returns null without reading the cache, so mIsCachePacketData keeps
                        // whatever value it held before this call.
                        return null;
                    } else {
                    	
                        Gson gson = new Gson();
                        dataSet = gson.fromJson(sResponse, ExhibitionInnerListPacketData.class);
                        
                        if (dataSet != null) {
                            // resCode must be non-empty and exactly "00"; for example "0" or "01"
                            // fail and the cached packet is used.
                            if ((!TextUtils.isEmpty(dataSet.resCode))
                            		&& ("00".equals(dataSet.resCode))) {
                                mIsCachePacketData = false;
                                // Refreshes the stored packet so a later non-swipe call can be
                                // served from cache.
                                cacheManager.setCacheData(mRequestUrl, dataSet);
                            } else {
                                dataSet = getCachePacketData();
                            }
                        } else {
                            dataSet = getCachePacketData();
                        }
                    }
                } else {
                	// A non-200 status returns the cached packet, which is null when nothing was
                	// stored for this URL.
                	dataSet = getCachePacketData();
                }           	
            } catch (Exception e) {
            	// Exceptions from the request, or from Gson on malformed JSON, end here and fall
            	// back to the cache.
            	OShoppingLog.e(TAG, "ExhibitionInnerListApiTask doInBackground exception : " + e.getMessage());
                dataSet = getCachePacketData();
            }
        } else {

            // 캐시 시간 체크
            if (CommonUtil.isCacheData(cacheManager, mRequestUrl, 300)) {
                // Cache hit: the stored packet is returned as is, with no request and no resCode
                // check.
                dataSet = (ExhibitionInnerListPacketData) cacheManager.getCacheData(mRequestUrl);
                mIsCachePacketData = true;
                OShoppingLog.DEBUG_LOG(TAG, "getCachePacketData return cacheData");
            } else {
            	
            	try {
                    OSDataSetHandler newOSDataSetHandler = new OSDataSetHandler();
                    newOSDataSetHandler.requestGet(mContext, mRequestUrl, null);
                    
                    int status = newOSDataSetHandler.getHttpStatusCode();
                    
                    if (status == 200) {
                        String sResponse = newOSDataSetHandler.getHttpResponse();
                        
                        OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
                        
                        if (TextUtils.isEmpty(sResponse)) {
                            // Same empty-body rule as the swipe path: null is returned and nothing
                            // is cached.
                            return null;
                        } else {
                        	
                            Gson gson = new Gson();
                            dataSet = gson.fromJson(sResponse, ExhibitionInnerListPacketData.class);
                            
                            if (dataSet != null) {
                                // The success rule matches the swipe path; only "00" stores the
                                // reply.
                                if ((!TextUtils.isEmpty(dataSet.resCode)) && ("00".equals(dataSet.resCode))) {
                                    mIsCachePacketData = false;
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
            		OShoppingLog.e(TAG, "ExhibitionInnerListApiTask doInBackground exception : " + e.getMessage());
                    dataSet = getCachePacketData();
                }
            }
        }

        return dataSet;
    }

    /**
     * Reads the cached packet and sets mIsCachePacketData to true whether or not one exists, so a
     * null result is still reported as cached.
     */
    private ExhibitionInnerListPacketData getCachePacketData() {
        PacketCacheManager cacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        ExhibitionInnerListPacketData dataSet = (ExhibitionInnerListPacketData) cacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;
        OShoppingLog.DEBUG_LOG(TAG, "getCachePacketData return cacheData");

        return dataSet;
    }
}
