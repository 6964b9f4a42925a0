/*
 * Loads theme screen data for one request URL in the background, choosing between the app-wide
 * packet cache and a fresh GET. A swipe refresh always tries the network first; otherwise a cache
 * entry that CommonUtil.isCacheData accepts is returned with no request at all. A fresh response
 * is parsed with Gson into ThemePacketData and cached only when its code or resCode marks success.
 * A non-200 status, an empty body, an unaccepted code or any exception falls back to whatever the
 * cache holds for the URL. The inherited mIsCachePacketData flag records which source the returned
 * object came from.
 */
package com.velbenor.cjmall.theme.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.theme.model.ThemePacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

/**
 * 테마 API Task
 *
 */
public class ThemeApiTask extends BaseAsyncTask {
    public static final String TAG = "TASK";

    private Context mContext;

    /**
     * Set only by the four-argument constructor; the three-argument one leaves it false, so that
     * task takes the cache-first path.
     */
    private boolean mSwipeRefersh;

    public ThemeApiTask(Context context, OnTaskListener listener, String requestUrl) {
        super(context, listener);
        mContext = context;
        mRequestUrl = requestUrl;
    }
    public ThemeApiTask(Context context, OnTaskListener listener, String requestUrl, boolean swiperefresh) {
        super(context, listener);
        mContext = context;
        mRequestUrl = requestUrl;
        mSwipeRefersh = swiperefresh;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        NetworkCommonUtils.checkNetwork(mContext);
    }

    @Override
    protected Object doInBackground(Object... params) {

        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "Theme::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        // The cache lives on the application object, so entries written here are shared with every
        // other task using the same URL key.
        PacketCacheManager packetCacheManager = ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;
        ThemePacketData dataSet = null;


        //Swipe 일 경우 캐시를 읽지 않는다.
        if (mSwipeRefersh) {
            // Exceptions from the request or from Gson are caught below, so a failed refresh still
            // ends in the cache fallback instead of failing the task.
            try {
                OSDataSetHandler dataSetHandler = new OSDataSetHandler();
                dataSetHandler.requestGet(mContext, mRequestUrl, null);

                // Only exactly 200 counts as success; a 204 or a redirect status also goes to the
                // cache.
                if (dataSetHandler.getHttpStatusCode() != 200) {
                    // 캐시가 있을 경우, 캐시 데이터 가져옴
                    return getCachePacketData();
                }

                // 문자열로 변환
                String sResponse = dataSetHandler.getHttpResponse();
                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                if ( TextUtils.isEmpty(sResponse) ) {
                    // 캐시가 있을 경우, 캐시 데이터 가져옴
                    return getCachePacketData();
                }

                // 파싱
                Gson gson = new Gson();
                dataSet = gson.fromJson(sResponse, ThemePacketData.class);

                if (dataSet != null) {
                    // Two success conventions are accepted: code "200" or "01", or else resCode
                    // "00" or "1". A body with code "500" and resCode "1" still passes through the
                    // second branch and is cached.
                    if (!TextUtils.isEmpty(dataSet.code) && ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {

                        // 정상일경우 Cache ON
                        mIsCachePacketData = false;
                        // The cache is written only after a success code, so an error payload
                        // never replaces a good cached entry.
                        packetCacheManager.setCacheData(mRequestUrl, dataSet);

                        return dataSet;

                    } else if (!TextUtils.isEmpty(dataSet.resCode) && ("00".equals(dataSet.resCode) || "1".equals(dataSet.resCode))) {

                        // 정상일경우 Cache ON
                        mIsCachePacketData = false;
                        packetCacheManager.setCacheData(mRequestUrl, dataSet);

                        return dataSet;
                    }
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "ThemeApiTask doInBackground exception : " + e.getMessage());
            }

            // 캐시가 있을 경우, 캐시 데이터 가져옴
            dataSet = getCachePacketData();

        } else {
            // 캐싱되어 있지 않은 데이터일 경우, 서버로부터 데이터 가져옴, 아닐경우 캐시데이터 가져옴
            if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
                dataSet = (ThemePacketData) packetCacheManager.getCacheData(mRequestUrl);
                mIsCachePacketData = true;

            } else {
                // Same request, parse and fallback sequence as the swipe branch above.
                try {
                    OSDataSetHandler dataSetHandler = new OSDataSetHandler();
                    dataSetHandler.requestGet(mContext, mRequestUrl, null);

                    if (dataSetHandler.getHttpStatusCode() != 200) {
                        // 캐시가 있을 경우, 캐시 데이터 가져옴
                        return getCachePacketData();
                    }

                    // 문자열로 변환
                    String sResponse = dataSetHandler.getHttpResponse();
                    OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                    if ( TextUtils.isEmpty(sResponse) ) {
                        // 캐시가 있을 경우, 캐시 데이터 가져옴
                        return getCachePacketData();
                    }

                    // 파싱
                    Gson gson = new Gson();
                    dataSet = gson.fromJson(sResponse, ThemePacketData.class);

                    if (dataSet != null) {
                        if (!TextUtils.isEmpty(dataSet.code) && ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {

                            // 정상일경우 Cache ON
                            mIsCachePacketData = false;
                            packetCacheManager.setCacheData(mRequestUrl, dataSet);

                            return dataSet;

                        } else if (!TextUtils.isEmpty(dataSet.resCode) && ("00".equals(dataSet.resCode) || "1".equals(dataSet.resCode))) {

                            // 정상일경우 Cache ON
                            mIsCachePacketData = false;
                            packetCacheManager.setCacheData(mRequestUrl, dataSet);

                            return dataSet;
                        }
                    }
                } catch (Exception e) {
                    OShoppingLog.e(TAG, "ThemeApiTask doInBackground exception : " + e.getMessage());
                }

                // 캐시가 있을 경우, 캐시 데이터 가져옴
                dataSet = getCachePacketData();
            }
        }

        // Holds either the cache-hit object or the fallback; successful fresh responses have
        // already returned.
        return dataSet;
    }

    /**
     * 캐시된 데이터를 가져오고 캐시 데이터 사용 여부를 설정
     * @return ThemePacketData
     */
    private ThemePacketData getCachePacketData() {
        PacketCacheManager packetCacheManager = ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;
        ThemePacketData dataSet = (ThemePacketData) packetCacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;
        return dataSet;
    }
}
