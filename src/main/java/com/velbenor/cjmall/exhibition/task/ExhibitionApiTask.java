/*
 * Loads exhibition data for one request URL on a background thread and returns it as an
 * ExhibitionPacketData, falling back to the copy stored in the application's PacketCacheManager
 * under the same URL. With the swipe-refresh flag set it always goes to the network first;
 * otherwise it asks CommonUtil.isCacheData with a limit of 300 and, when that passes, serves the
 * cache without any request. A parsed reply is stored and returned only when its code or resCode
 * is one of the success values. Every other outcome returns whatever the cache holds, which may be
 * null, and the inherited mIsCachePacketData flag records which source the result came from.
 */
package com.velbenor.cjmall.exhibition.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.exhibition.model.ExhibitionPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

/**
 * 기획전 api 연결 Task
 */
public class ExhibitionApiTask extends BaseAsyncTask {

    /**
     * Log tag used by every debug and error line in this task.
     */
    public static final String TAG = "TASK";

    private Context mContext;

    /**
     * Only the four-argument constructor sets this, so the three-argument one leaves it false;
     * true sends doInBackground down the network-first branch even when a cached packet exists.
     */
    private boolean mSwipeRefresh;

    public ExhibitionApiTask(Context context, OnTaskListener onTaskListener, String requestUrl) {
        super(context, onTaskListener);

        this.mContext = context;
        this.mRequestUrl = requestUrl;
    }

    public ExhibitionApiTask(Context context, OnTaskListener onTaskListener, String requestUrl, boolean swiperefresh) {
        super(context, onTaskListener);

        this.mContext = context;
        this.mRequestUrl = requestUrl;
        this.mSwipeRefresh = swiperefresh;
    }
    
    /**
     * mRequestUrl is both the address requested and the cache key, so changing it also changes
     * which cached packet is read and overwritten.
     */
    public void setRequestUrl(String requestUrl) {
    	mRequestUrl = requestUrl;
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
        OShoppingLog.DEBUG_LOG(TAG, "ExhibitionApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        ExhibitionPacketData dataSet = null;

        // The cache comes from the application context, so it outlives this task and is the same
        // manager the other exhibition tasks use, keyed by URL.
        PacketCacheManager cacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

        // Refresh path: the cache freshness check is skipped and the request is always made.
        if (mSwipeRefresh) {
            try {

                OSDataSetHandler newOSDataSetHandler = new OSDataSetHandler();
                newOSDataSetHandler.requestGet(mContext, mRequestUrl, null);

                int status = newOSDataSetHandler.getHttpStatusCode();

                // Any status other than 200 returns the cached packet at once; for example a 404
                // yields whatever was last stored for this URL, or null if nothing was.
                if(status != 200) {
                    dataSet = getCachePacketData();
                    return dataSet;
                }

                String sResponse = newOSDataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                if (TextUtils.isEmpty(sResponse)) {
                    // cache data 처리
                    dataSet = getCachePacketData();
                    return dataSet;
                }

                Gson gson = new Gson();
                // A body holding the JSON literal null parses to null and is handled below;
                // malformed JSON throws and ends in the catch block.
                dataSet = gson.fromJson(sResponse, ExhibitionPacketData.class);

                if (dataSet != null) {
                    // Two success schemes are tried in order, code "200" or "01" first, then
                    // resCode "00" or "1"; for example code "500" with resCode "00" fails the
                    // first test, passes the second and is cached.
                    if ((!TextUtils.isEmpty(dataSet.code)) &&
                            ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {
                        mIsCachePacketData = false;
                        // Overwrites the stored packet for this URL so later non-refresh calls
                        // that pass the freshness check reuse it.
                        cacheManager.setCacheData(mRequestUrl, dataSet);
                    } else if ((!TextUtils.isEmpty(dataSet.resCode)) &&
                            ("00".equals(dataSet.resCode) || "1".equals(dataSet.resCode))) {
                        mIsCachePacketData = false;
                        cacheManager.setCacheData(mRequestUrl, dataSet);
                    } else {
                        // A parsed reply that matches neither success scheme is discarded in
                        // favour of the cached packet.
                        dataSet = getCachePacketData();
                    }
                } else {
                    dataSet = getCachePacketData();
                }

            } catch (Exception e) {
                // Any exception from the request or parsing is logged and replaced by the cached
                // packet instead of propagating.
                OShoppingLog.e(TAG, "ExhibitionApiTask doInBackground exception : " + e.getMessage());
                dataSet = getCachePacketData();
            }
        } else {

            // 캐시 시간 체크
            if (CommonUtil.isCacheData(cacheManager, mRequestUrl, 300)) {
                // Cache hit: the stored packet is returned with no request and no success-code
                // check.
                dataSet = (ExhibitionPacketData) cacheManager.getCacheData(mRequestUrl);
                mIsCachePacketData = true;
            } else {

                try {
                    OSDataSetHandler newOSDataSetHandler = new OSDataSetHandler();
                    newOSDataSetHandler.requestGet(mContext, mRequestUrl, null);

                    int status = newOSDataSetHandler.getHttpStatusCode();

                    // The success case is nested here, but the outcomes match the refresh path:
                    // non-200, empty body, null parse or failing codes all return the cache.
                    if(status == 200) {
                        String sResponse = newOSDataSetHandler.getHttpResponse();

                        OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                        if (TextUtils.isEmpty(sResponse)) {
                            // cache data 처리
                            dataSet = getCachePacketData();
                            return dataSet;
                        }

                        Gson gson = new Gson();
                        dataSet = gson.fromJson(sResponse, ExhibitionPacketData.class);

                        if (dataSet != null) {
                            if ((!TextUtils.isEmpty(dataSet.code)) &&
                                    ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {
                                mIsCachePacketData = false;
                                cacheManager.setCacheData(mRequestUrl, dataSet);
                            } else if ((!TextUtils.isEmpty(dataSet.resCode)) &&
                                    ("00".equals(dataSet.resCode) ||"1".equals(dataSet.resCode))) {
                                mIsCachePacketData = false;
                                cacheManager.setCacheData(mRequestUrl, dataSet);
                            } else {
                                dataSet = getCachePacketData();
                            }
                        } else {
                            dataSet = getCachePacketData();
                        }
                    } else {
                        dataSet = getCachePacketData();
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "ExhibitionApiTask doInBackground exception : " + e.getMessage());
                    dataSet = getCachePacketData();
                }
            }
        }

        return dataSet;
    }

    /**
     * Reads the packet stored under mRequestUrl and marks the result as cached; the flag is set
     * even when nothing is stored and null is returned.
     */
    private ExhibitionPacketData getCachePacketData() {
        PacketCacheManager cacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        ExhibitionPacketData dataSet = (ExhibitionPacketData) cacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;

        return dataSet;
    }
}
