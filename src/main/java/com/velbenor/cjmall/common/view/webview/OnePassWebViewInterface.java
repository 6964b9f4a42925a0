/*
 * Connects a page script to the OnePassManager SDK. doExecute takes a transaction id from
 * JavaScript, builds request parameters with the one-click host and posts the request through a
 * Handler. It reports the outcome by running returnOpSdkResult(code, message) in the same WebView.
 */
package com.velbenor.cjmall.common.view.webview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.common.util.OShoppingLog;
import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.param.OPRequestParams;

public class OnePassWebViewInterface {

    private static final String TAG = OnePassWebViewInterface.class.getSimpleName();
    /**
     * Sent to the page on success in place of a code from the SDK.
     */
    private static final int SUCCESS_CODE = 101200;
    OnePassManager onePassManager;
    private Context mContext;
    private WebView mBaseWebView;

    public OnePassWebViewInterface(Context context, @NonNull WebView webView) {
        mContext = context;
        mBaseWebView = webView;
        // One manager per bridge instance, reused by every doExecute call.
        onePassManager = new OnePassManager(context);
    }

    @JavascriptInterface
    public void doExecute(String trId) {
        OShoppingLog.DEBUG_LOG(TAG, "doExecute()");

        // Handler 를 통해 요청 실행
        new Handler().post(() -> {
            try {
                OPRequestParams opRequestParams = new OPRequestParams.Builder()
                        .setTopsUrl(UrlHostConstants.getOneClickHost()) // OnePass 서버 URL
                        .setTrId(trId) // 거래ID
                        .setLoadingViewResId(-1) // 로딩화면
                        .setResponseCallback(new OnePassManager.ResponseCallback() {
                            @Override
                            public void onSuccess(Bundle retBundle) {
                                // 성공 시
                                mBaseWebView.loadUrl("javascript:returnOpSdkResult('" + SUCCESS_CODE + "', '성공하였습니다')");
                                OShoppingLog.DEBUG_LOG(TAG, "doExecute:onSuccess()");
                            }

                            @Override
                            public void onFailure(int errorCode, String errMessage, Bundle resultBundle) {
                                // 실패 시
                                mBaseWebView.loadUrl("javascript:returnOpSdkResult('" + errorCode + "', '" + errMessage + "')");
                                OShoppingLog.DEBUG_LOG(TAG,"doExecute:onFailure() || errorCode : " + errorCode);
                            }
                        })
                        .build();
                onePassManager.request(opRequestParams);
            } catch (OPException e) {
                // 요청 파라미터 오류
                mBaseWebView.loadUrl("javascript:returnOpSdkResult('-1', '" + e.toString() + "')");
            }
        });

    }
}
