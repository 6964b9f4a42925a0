/*
 * Loads the category main page data, both top-level and sub category lists, into CategoryData in
 * the background. doInBackground chooses the source: a swipe always fetches from the network, and
 * a normal load returns the cached copy when CommonUtil.isCacheData accepts it with the argument
 * 300. executePacketNetwork performs a GET and accepts the body only when it parses with code "1".
 * An accepted body is cached under the URL before it is returned. Otherwise it falls back to the
 * cache, and every path records in mIsCachePacketData whether the result came from the cache.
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
 * Comment : 카테고리 메인 페이지의 대카테고리 리스트와 서브 카테고리 리스트를 가져온다
 */
public class CategoryListTask extends BaseAsyncTask {

    private static final String TAG = CategoryListTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    /**
     * Fixed at construction; true forces executePacketNetwork without the cache check.
     */
    private boolean isSwipe = false;

    public CategoryListTask(Context context, String requestUrl, OnTaskListener listener, boolean _isSwipe) {
        super(context, listener);
        mContext = context;
        mRequestUrl = requestUrl;
        isSwipe = _isSwipe;
    }

    @Override
    protected Object doInBackground(Object... params) {
        CategoryData dataSet;

        // Debug trace of the request URL for each run.
        OShoppingLog.DEBUG_LOG(TAG, "===========================================");
        OShoppingLog.DEBUG_LOG(TAG, "CategoryListTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "===========================================");

        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

        // 스와이프 시 캐시를 확인하지 않고 네트워크 통신
        if (isSwipe) {
            dataSet = executePacketNetwork(packetCacheManager, mRequestUrl);
        } else {
            // When this check fails, the network is tried, and the cache still serves as the
            // fallback inside executePacketNetwork.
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
     * Returns fresh data only for status 200, a non-empty body and code "1". Any other outcome
     * returns the cached entry, and only success writes to the cache.
     */
    private CategoryData executePacketNetwork(PacketCacheManager packetCacheManager, String _mRequestUrl) {
        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();
            dataSetHandler.requestGet(mContext, _mRequestUrl, null);

            if (dataSetHandler.getHttpStatusCode() == 200) {
                String sResponse = dataSetHandler.getHttpResponse();

                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                // An empty body is not parsed; the cached list is returned instead.
                if (TextUtils.isEmpty(sResponse)) {
                    return getCachePacketData();
                }

                Gson gson = new Gson();
                CategoryData dataSet = gson.fromJson(sResponse, CategoryData.class);

                // Only the exact code "1" passes; a null parse, a missing code or a code like "2"
                // all return the cached data.
                if (dataSet == null || TextUtils.isEmpty(dataSet.code) || !"1".equals(dataSet.code)) {
                    return getCachePacketData();
                }
                else{
                    // 캐시 데이터 저장
                    packetCacheManager.setCacheData(_mRequestUrl, dataSet);

                    // Set to false only here, when the returned list came from this request.
                    mIsCachePacketData = false;

                    return dataSet;

                }
            } else {
                CategoryData networkDataSet = (CategoryData) packetCacheManager.getCacheData(_mRequestUrl);
                mIsCachePacketData = true;
                return networkDataSet;
            }
        } catch(Exception e) {
            // Logged and not rethrown; the method falls through to the cache fallback.
            OShoppingLog.e(TAG, "executePacketNetwork exception : " + e.getMessage());
        }

        return getCachePacketData();
    }

    /**
     * Reads the cache under mRequestUrl, the same key passed as _mRequestUrl, and marks the result
     * as cached.
     */
    private CategoryData getCachePacketData() {

        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        CategoryData dataSet = (CategoryData) packetCacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;

        return dataSet;
    }
}
