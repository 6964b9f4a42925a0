/*
 * Loads a hot-deal category list for one URL in the background and parses it into the same
 * CategoryData model the category list uses. A swipe always requests the network, while other
 * loads first ask CommonUtil.isCacheData, with the argument 300, whether the cached copy can be
 * reused. executePacketNetwork accepts a response only when its code is "1", stores it in the
 * packet cache under the URL, and otherwise returns the cached copy. mIsCachePacketData is set on
 * every path to show whether the result came from the cache.
 */
package com.velbenor.cjmall.category.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.category.model.CategoryData;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.google.gson.Gson;

/**
 * Comment : 카테고리 리스트를 가져온다
 */
public class CategoryHotdealListTask extends BaseAsyncTask {

    private static final String TAG = CategoryListTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    /**
     * Chosen by the caller per request; true means the cache is not consulted.
     */
    private boolean isSwipe = false;

    public CategoryHotdealListTask(Context context, String requestUrl, OnTaskListener listener, boolean _isSwipe) {
        super(context, listener);
        mContext = context;
        mRequestUrl = requestUrl;
        isSwipe = _isSwipe;
    }

    @Override
    protected Object doInBackground(Object... params) {
        CategoryData dataSet;

        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

        // 스와이프 시 캐시를 확인하지 않고 네트워크 통신
        if (isSwipe) {
            dataSet = executePacketNetwork(packetCacheManager, mRequestUrl);
        } else {
            if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
                // 캐시 데이터 사용
                dataSet = (CategoryData) packetCacheManager.getCacheData(mRequestUrl);
                mIsCachePacketData = true;
            } else {
                // 네트워크 통신
                dataSet = executePacketNetwork(packetCacheManager, mRequestUrl);
            }
        }
        return dataSet;
    }

    /**
     * Requests the URL and returns fresh data only when the status is 200, the body is non-empty
     * and the code is "1". Every other outcome, including an exception, returns the cache entry
     * for the same URL.
     */
    private CategoryData executePacketNetwork(PacketCacheManager packetCacheManager, String _mRequestUrl) {
        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestGet(mContext, _mRequestUrl, null);

            if (dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                if (TextUtils.isEmpty(sResponse)) {
                    return getCachePacketData();
                }

                Gson gson = new Gson();
                CategoryData dataSet = gson.fromJson(sResponse, CategoryData.class);

                // Example: a parsed code of "0" fails here and the previously cached CategoryData
                // is returned unchanged.
                if (dataSet == null || TextUtils.isEmpty(dataSet.code) || !"1".equals(dataSet.code)) {
                    return getCachePacketData();
                }
                else{
                    // 캐시 데이터 저장
                    packetCacheManager.setCacheData(_mRequestUrl, dataSet);

                    mIsCachePacketData = false;

                    return dataSet;

                }
            } else {
                // A non-200 status reads the cache directly rather than going through
                // getCachePacketData; both read the same key and set the same flag.
                CategoryData networkDataSet = (CategoryData) packetCacheManager.getCacheData(_mRequestUrl);
                mIsCachePacketData = true;
                return networkDataSet;
            }
        } catch(Exception e) {
            OShoppingLog.e(TAG, "executePacketNetwork exception : " + e.getMessage());
        }

        return getCachePacketData();
    }

    /**
     * Uses mRequestUrl as the key, which matches the _mRequestUrl every caller passes.
     */
    private CategoryData getCachePacketData() {

        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        CategoryData dataSet = (CategoryData) packetCacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;

        return dataSet;
    }
}
