/*
 * Fetches user detail data with a GET request that carries the session cookie, and parses the JSON
 * reply into UserDetailInfoData using Gson. Only a reply with status 200 and code "1" is stored in
 * the packet cache under the request URL and returned. Every other outcome returns null. The
 * result reaches the listener through the base class's onPostExecute, with mIsCachePacketData
 * false.
 */
package com.velbenor.cjmall.common.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.model.UserDetailInfoData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

public class UserDetailInfoApiTask extends BaseAsyncTask {

    public static final String TAG = "TASK";

    /**
     * This field hides the base class field of the same name. The constructor sets both to the
     * same context.
     */
    private Context mContext = null;
    
    public UserDetailInfoApiTask(Context p_Context, OnTaskListener p_Listener, String requestUrl) 
    {
        super(p_Context, p_Listener);
        
        mContext = p_Context;

        mRequestUrl = requestUrl;
    }

    @Override
    protected void onPreExecute() {
        // The base call fires the listener's onReady before the network check runs.
        super.onPreExecute();

        NetworkCommonUtils.checkNetwork(mContext);
    }

    @Override
    protected Object doInBackground(Object... params) {
        
        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "EventApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        // 현재의 API 요청 URL을 기준으로 응답 데이터를 저장하기 위해 Cache manager 를 사용한다.
        PacketCacheManager packetCacheManager = ((CJmallApplication) mContext.getApplicationContext()).packetCacheManager;

            // 서버 할당 세션 ID를 함께 전달하기 위해 setCookie를 사용함
            try {
                OSDataSetHandler dataSetHandler = new OSDataSetHandler();
                // Sends the GET with the stored cookie so the server can match the session. The
                // null argument means no extra parameters are passed.
                dataSetHandler.requestSetCookieGet(mContext, mRequestUrl, null);
                
                if (dataSetHandler.getHttpStatusCode() == 200) {
                    String sResponse = dataSetHandler.getHttpResponse();
                    OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);

                    // 수신 Data를 Gson으로 UserDetailInfoData 객체로 변환함
                    Gson gson = new Gson();
                    // Malformed JSON throws here and is caught below, which makes the task return
                    // null.
                    UserDetailInfoData dataSet = gson.fromJson(sResponse, UserDetailInfoData.class);
                    
                    // 응답 코드가 "1"일 때만 캐시에 저장하고 반환함
                    if (dataSet != null && !TextUtils.isEmpty(dataSet.code) && "1".equals(dataSet.code)) {
                        // False marks the data as fresh from the network, not taken from the
                        // cache.
                        mIsCachePacketData = false;

                        packetCacheManager.setCacheData(mRequestUrl, dataSet);
                        
                        return dataSet;
                    }
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "UserNameApiTask doInBackground exception : " + e.getMessage());
                
            }        

        // Reached on any non-200 status, a code other than "1", or an exception. The listener then
        // gets a null result.
        return null;
    }
}
