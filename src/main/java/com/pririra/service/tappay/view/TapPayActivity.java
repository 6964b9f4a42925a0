package com.pririra.service.tappay.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.pririra.service.visualars.webview.WVPayloadData;

import E0.ConnectionRequests;
import app.bridge3.StringDecoder;
import app.bridge3.TapPayConnectionCallback;
import app.bridge3.TapPayLoadUrlTask;
import app.core.CryptoUtil;
import app.env.util.DebugLog2;
import app.env.util.StringUtils;
import app.keys.SimplePayloadBuilder;
import app.network.NetworkConfig.Mode;

/**
 * The TapPay screen a call's web view opens (TapPayStartTask): the stand-alone screen on the page and payload it is
 * given, whose card data goes to the server with the call's session.
 */
public class TapPayActivity extends TapPayStandAloneActivity {

    private static Handler messageHandler;
    private static Handler callbackHandler;
    private WVPayloadData payload;
    private String pageUrl;
    private boolean keyMatched;
    private boolean busy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        pageUrl = intent.getStringExtra(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            payload = intent.getParcelableExtra(StringDecoder.decode(""), WVPayloadData.class);
        } else if (intent.getBundleExtra(StringDecoder.decode("")) != null) {
            payload = intent.getBundleExtra(StringDecoder.decode("")).getParcelable(StringDecoder.decode(""));
        }
        if (getWebView(this) != null) {
            getWebView(this).post(new TapPayLoadUrlTask(this, pageUrl));
        }
    }

    /** Card data goes to the server with the call's session; the page is told the outcome. */
    @Override
    public void sendCardData(byte[] out, String message) {
        if (out == null) {
            return;
        }
        try {
            String url = CryptoUtil.getServerUrl(getAppContext(this));
            String envUrl = CryptoUtil.getEnvServerUrl(getAppContext(this));
            if (!StringUtils.isEmpty(envUrl)) {
                url = envUrl;
            }
            String simplePayload = SimplePayloadBuilder.buildSimplePayloadOrNull(Mode.STANDALONE, getPackageName());
            new ConnectionRequests().request(new TapPayConnectionCallback(this, out,
                    payload == null ? null : payload.getSessionKey(), pageUrl), url, simplePayload, Mode.STANDALONE);
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
    }

    public void requestNfc(String message) {
        requestNfcEnable(message, true);
    }

    public void notifyMessage(String message) {
        showSuccess(message);
    }

    public void notifyResult(String reason, String message) {
        abortWithError(reason, message);
    }

    public void stopSpeech() {
        stopSpeaking();
    }

    public void showStatusText(String message) {
        postWebMessage(this, message);
    }

    public void openUrl(String url) {
        if (getWebView(this) != null) {
            getWebView(this).loadUrl(url);
        }
    }

    public static WVPayloadData getPayload(TapPayActivity activity) {
        return activity.payload;
    }

    public static String getPageUrl(TapPayActivity activity) {
        return activity.pageUrl;
    }

    public static void setMessageHandler(Handler handler) {
        messageHandler = handler;
    }

    public static void setCallbackHandler(Handler handler) {
        callbackHandler = handler;
    }

    public static boolean setKeyMatched(TapPayActivity activity, boolean matched) {
        activity.keyMatched = matched;
        return matched;
    }

    public static boolean setBusy(TapPayActivity activity, boolean busy) {
        activity.busy = busy;
        return busy;
    }
}
