/*
 * Loads the category main banners for one URL in the background, returning cached data when
 * possible and network data otherwise. doInBackground decides: a swipe refresh goes directly to
 * executePacketNetwork, and a normal load takes the cached copy when CommonUtil.isCacheData
 * approves it with the argument 300. On the network path, a valid response is written to the cache
 * under the request URL before it is returned. An empty body, a bad code, a non-200 status or an
 * exception each return the cached copy instead. The inherited mIsCachePacketData flag is set on
 * every path, so the caller can tell network data from cached data.
 */
package com.velbenor.cjmall.category.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.category.model.CategoryMainBannerData;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

/**
 * Comment : 카테고리 메인 배너 정보 쿼리
 */
public class CategoryGetMainBannerTask extends BaseAsyncTask {

    private static final String TAG = CategoryGetMainBannerTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    /**
     * When true, the cache freshness check is bypassed and the network is always used.
     */
    private boolean isSwipe = false;

    public CategoryGetMainBannerTask(Context context, String url, OnTaskListener listener, boolean _isSwipe) {
        super(context, listener);
        mContext = context;
        mRequestUrl = url;
        isSwipe = _isSwipe;
    }

    @Override
    protected Object doInBackground(Object... params) {
        CategoryMainBannerData dataSet;

        // Logs the request URL before any cache or network work, so each run can be traced.
        OShoppingLog.DEBUG_LOG(TAG, "===========================================");
        OShoppingLog.DEBUG_LOG(TAG, "CategoryGetMainBannerTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "===========================================");

        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

        // 스와이프 시 캐시를 확인하지 않고 네트워크 통신
        if (isSwipe) {
            dataSet = executePacketNetwork(packetCacheManager, mRequestUrl);
        } else {
            if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
                // 캐시 데이터 사용
                dataSet = (CategoryMainBannerData) packetCacheManager.getCacheData(mRequestUrl);
                mIsCachePacketData = true;
            } else {
                // 네트워크 통신
                dataSet = executePacketNetwork(packetCacheManager, mRequestUrl);
            }
        }
        return dataSet;
    }

    /**
     * 네트워크 데이터 사용, 실패 시 캐시 데이터 반환
     * @param packetCacheManager 캐시 관리자
     * @param _mRequestUrl 요청 URL
     * @return 응답 데이터 또는 캐시 데이터
     */
    private CategoryMainBannerData executePacketNetwork(PacketCacheManager packetCacheManager, String _mRequestUrl) {
        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestGet(mContext, _mRequestUrl, null);

            // A status other than 200 skips parsing and reads the cache directly.
            if (dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                // An empty body is treated as a failure rather than parsed.
                if (TextUtils.isEmpty(sResponse)) {
                    return getCachePacketData();
                }

                Gson gson = new Gson();
                CategoryMainBannerData dataSet = gson.fromJson(sResponse, CategoryMainBannerData.class);

                // The response is accepted only when code is exactly "1"; for example, a code of
                // "9" returns the cached banners and leaves the cache untouched.
                if (dataSet == null || TextUtils.isEmpty(dataSet.code) || !"1".equals(dataSet.code)) {
                    return getCachePacketData();
                }
                else{
                    // 캐시 데이터 저장
                    packetCacheManager.setCacheData(_mRequestUrl, dataSet);

                    // False only here, where the banners come from a fresh, accepted response.
                    mIsCachePacketData = false;

                    return dataSet;

                }
            } else {
                CategoryMainBannerData networkDataSet = (CategoryMainBannerData) packetCacheManager.getCacheData(_mRequestUrl);
                mIsCachePacketData = true;
                return networkDataSet;
            }
        } catch(Exception e) {
            // Logged only; execution continues to the cache fallback after the try block.
            OShoppingLog.e(TAG, "executePacketNetwork exception : " + e.getMessage());
        }

        return getCachePacketData();
    }

    /**
     * Shared fallback for every failed network case: it returns the cache entry for mRequestUrl
     * and sets the flag to cached.
     */
    private CategoryMainBannerData getCachePacketData() {

        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        CategoryMainBannerData dataSet = (CategoryMainBannerData) packetCacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;

        return dataSet;
    }
}
