/*
 * Loads the top-banner data for one request URL on a background thread. doInBackground first asks
 * the application-wide PacketCacheManager whether usable data is stored for the URL, passing 300
 * to CommonUtil.isCacheData. On a hit it returns that object; otherwise it performs a GET, parses
 * the JSON body with Gson into TopBannerPacketData and caches it. Failed steps fall back to
 * whatever the cache holds, and the inherited mIsCachePacketData flag records whether the returned
 * object came from the cache.
 */
package com.velbenor.cjmall.common.banner.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.banner.model.TopBannerPacketData;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

/**
 * 최상단 배너 데이터를 조회하는 태스크
 */
public class TopBannerApiTask extends BaseAsyncTask {

    private final String TAG = TopBannerApiTask.class.getSimpleName();

    private Context mContext;
    private String mRequestUrl;// 최상단 배너 interface url

    public TopBannerApiTask(Context context, OnTaskListener onTaskListener, String requestUrl) {
        super(context, onTaskListener);
        mContext = context;
        mRequestUrl = requestUrl;
    }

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

        OShoppingLog.i(TAG, "======================================");
        OShoppingLog.i(TAG, "doInBackground() :: START");
        OShoppingLog.i(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.i(TAG, "======================================");

        // The application object must be a CJmallApplication, or this cast throws
        // ClassCastException.
        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

        TopBannerPacketData dataSet;

        if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
            dataSet = (TopBannerPacketData) packetCacheManager.getCacheData(mRequestUrl);
            mIsCachePacketData = true;
        } else {
            dataSet = executePacketNetwork(packetCacheManager, mRequestUrl);
            mIsCachePacketData = false;
        }

        return dataSet;
    }

    /**
     * The parameter shadows the field of the same name; both hold the same URL when this is called
     * from doInBackground.
     */
    private TopBannerPacketData executePacketNetwork(PacketCacheManager packetCacheManager, String mRequestUrl) {
        TopBannerPacketData dataSet;

        try {
            OSDataSetHandler dataSetHandler = new OSDataSetHandler();

            dataSetHandler.requestGet(mContext, mRequestUrl, null);

            // Only status 200 is read. Any other status, an empty body, a code other than "1" or
            // an exception returns the cached copy instead, which is null when nothing was stored.
            if (dataSetHandler.getHttpStatusCode() == 200) {

                String sResponse = dataSetHandler.getHttpResponse();
                OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                if (TextUtils.isEmpty(sResponse)) {  //response data 없는 경우
                    dataSet = getCachePacketData();

                } else {
                    Gson gson = new Gson();
                    dataSet = gson.fromJson(sResponse, TopBannerPacketData.class);

                    // Only responses whose code is "1" are cached, so a failure payload never
                    // replaces stored data.
                    if (dataSet != null && !TextUtils.isEmpty(dataSet.code)
                            && "1".equals(dataSet.code)) {
                        packetCacheManager.setCacheData(mRequestUrl, dataSet);
                    } else {
                        // 네트워크 통신이 실패했을 경우 캐싱 데이터를 내려준다.
                        dataSet = getCachePacketData();
                    }
                }

            } else {
                // 네트워크 통신이 실패했을 경우 캐싱 데이터를 내려준다.
                dataSet = getCachePacketData();
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "executePacketNetwork exception : " + e.getMessage());
            // 예외가 발생했을 경우 캐싱 데이터를 내려준다.
            dataSet = getCachePacketData();
        }

        return dataSet;
    }

    /**
     * Sets the cache flag to true even when the lookup finds nothing and returns null.
     */
    private TopBannerPacketData getCachePacketData() {
        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;
        TopBannerPacketData dataSet = (TopBannerPacketData) packetCacheManager.getCacheData(mRequestUrl);
        mIsCachePacketData = true;

        return dataSet;
    }
}
