/*
 * Loads the hot-deal product list for one URL in the background, using the cache when it can and
 * the network otherwise. doInBackground picks the source: a swipe always goes to the network,
 * while a normal load reuses the cache whenever CommonUtil.isCacheData accepts it with the
 * argument 300. executePacketNetwork stores each accepted response under the URL and falls back to
 * the cache on any failure. Every path sets the inherited mIsCachePacketData flag to tell which
 * source the returned object came from.
 */
package com.velbenor.cjmall.category.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.category.model.CategoryHotdealProductData;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

/**
 * Comment : 핫딜 상품 정보 쿼리
 */
public class CategoryGetHotdealProductListTask extends BaseAsyncTask {

    private static final String TAG = CategoryGetHotdealProductListTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    /**
     * Set once in the constructor; when true, doInBackground never consults isCacheData.
     */
    private boolean isSwipe = false;

    public CategoryGetHotdealProductListTask(Context context, String requestUrl, OnTaskListener listener, boolean _isSwipe) {
        super(context, listener);
        mContext = context;
        mRequestUrl = requestUrl;
        isSwipe = _isSwipe;
    }

    @Override
    protected Object doInBackground(Object... params) {
        CategoryHotdealProductData dataSet;

        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

        // 스와이프 시 캐시를 확인하지 않고 네트워크 통신
        if (isSwipe) {
            dataSet = executePacketNetwork(packetCacheManager, mRequestUrl);
        } else {
            if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
                // 캐시 데이터 사용
                dataSet = (CategoryHotdealProductData) packetCacheManager.getCacheData(mRequestUrl);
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
    private CategoryHotdealProductData executePacketNetwork(PacketCacheManager packetCacheManager, String _mRequestUrl) {

        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestGet(mContext, _mRequestUrl, null);

            // Only status 200 reads the body; any other status returns whatever the cache holds
            // for this URL and flags it as cached.
            if (dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                if (TextUtils.isEmpty(sResponse)) {
                    return getCachePacketData();
                }

                Gson gson = new Gson();
                CategoryHotdealProductData dataSet = gson.fromJson(sResponse, CategoryHotdealProductData.class);

                // Only a code of exactly "1" is stored and returned. A code of "0", a missing code
                // or a null parse result all return the cached data instead, so a rejected
                // response never replaces the cached one.
                if (dataSet == null || TextUtils.isEmpty(dataSet.code) || !"1".equals(dataSet.code)) {
                    return getCachePacketData();
                }
                else{
                    // 캐시 데이터 저장
                    packetCacheManager.setCacheData(_mRequestUrl, dataSet);

                    // Cleared here because this is the only path whose data comes straight from
                    // the network.
                    mIsCachePacketData = false;

                    return dataSet;

                }
            } else {
                CategoryHotdealProductData networkDataSet = (CategoryHotdealProductData) packetCacheManager.getCacheData(_mRequestUrl);
                mIsCachePacketData = true;
                return networkDataSet;
            }
        } catch(Exception e) {
            // Any exception, including a malformed JSON body, is logged and then handled by the
            // cache fallback below.
            OShoppingLog.e(TAG, "executePacketNetwork exception : " + e.getMessage());
        }

        return getCachePacketData();
    }

    /**
     * Reads the cache under mRequestUrl, the same key every caller passes to executePacketNetwork,
     * and marks the result as cached.
     */
    private CategoryHotdealProductData getCachePacketData() {

        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        CategoryHotdealProductData dataSet = (CategoryHotdealProductData) packetCacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;

        return dataSet;
    }
}
