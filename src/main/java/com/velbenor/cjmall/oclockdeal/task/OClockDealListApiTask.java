/*
 * Loads the deal-list packet in the background, preferring a cached copy and falling back to the
 * cache whenever the network result is unusable. A swipe refresh first evicts three cached API
 * responses, built from APIResManager ids, before any lookup. doInBackground then returns the
 * cached packet if CommonUtil.isCacheData accepts the entry; otherwise it issues a GET, parses the
 * JSON with Gson and stores the packet only when its code is "1". Every path sets
 * mIsCachePacketData to show whether the returned packet came from the cache.
 */
package com.velbenor.cjmall.oclockdeal.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.oclockdeal.model.OClockDealListPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

public class OClockDealListApiTask extends BaseAsyncTask {
    public static final String TAG = OClockDealListApiTask.class.getSimpleName();

    private Context mContext;

    private String mRequestUrl;
    private boolean mSwipeRefresh;

    public OClockDealListApiTask(Context context, OnTaskListener onTaskListener, String requestUrl, boolean isSwipeRefresh) {
        super(context, onTaskListener);
        mContext = context;
        mRequestUrl = requestUrl;
        mSwipeRefresh = isSwipeRefresh;
    }

    /**
     * Sets the URL that doInBackground uses as both the request target and the cache key.
     */
    public void setRequestUrl(String requestUrl) {
        this.mRequestUrl = requestUrl;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        NetworkCommonUtils.checkNetwork(mContext);
    }

    @Override
    protected Object doInBackground(Object... params) {
        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "OClockDealApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");


        // get Cache Data
        PacketCacheManager cacheMgr = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

        // 새로고침시 캐쉬 삭제
        if (mSwipeRefresh && cacheMgr != null) {
            // Eviction happens before the cache lookup below; keys are matched as exact strings,
            // so the third one only removes an entry stored under the same searchDiv suffix.
            String key = APIResManager.getApiUrl(mContext, 100002, 1);
            cacheMgr.removeCache(key);

            key = APIResManager.getApiUrl(mContext, 100042, 1);
            cacheMgr.removeCache(key);

            key = APIResManager.getApiUrl(mContext, 100043, 1) + "&searchDiv=" + "170";
            cacheMgr.removeCache(key);
        }

        // 응답이 있을 경우 처리...
        OClockDealListPacketData dataSet = null;

        // A cache hit returns at once, with no network call.
        if(CommonUtil.isCacheData(cacheMgr, mRequestUrl, 300)) {
            dataSet = (OClockDealListPacketData)cacheMgr.getCacheData(mRequestUrl);
            mIsCachePacketData = true;
            return dataSet;
        }
                
        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestGet(mContext, mRequestUrl, null);
            // A non-200 status, an empty body, a missing or empty code, a code other than "1" and
            // any exception all fall back to whatever the cache holds for this URL, which may be
            // null.
            if(dataSetHandler.getHttpStatusCode() == 200) {
                // 받은 데이터를 String 형태로 변경 : null 일 경우도 있다.
                String sResponse = dataSetHandler.getHttpResponse();
                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                if (TextUtils.isEmpty(sResponse)) {
                    dataSet = getCachePacketData();
                } else {
                    Gson gson = new Gson();
                    dataSet = gson.fromJson(sResponse, OClockDealListPacketData.class);
                    if (dataSet != null && !TextUtils.isEmpty(dataSet.code)) {
                        if ("1".equals(dataSet.code)) {
                            // Only a successful packet overwrites the cache entry and marks the
                            // result as fresh.
                            mIsCachePacketData = false;
                            cacheMgr.setCacheData(mRequestUrl, dataSet);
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
        } catch(Exception e) {
            OShoppingLog.e(TAG, "== OClockDealApiTask exception : " + e.getMessage());
            dataSet = getCachePacketData();
        }

        return dataSet;
    }

    /**
     * 캐시 데이터 얻기
     */
    private OClockDealListPacketData getCachePacketData() {
        // Looks up the entry for the current request URL and flags the result as cache-sourced
        // even when the lookup finds nothing.
        PacketCacheManager cacheMgr = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        OClockDealListPacketData dataSet = (OClockDealListPacketData)cacheMgr.getCacheData(mRequestUrl);
        mIsCachePacketData = true;
        return dataSet;
    }
}
