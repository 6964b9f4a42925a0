package app.caption;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.pririra.service.visualars.wavecaption.WCPayloadData;

import org.json.JSONObject;

import app.bridge3.StringDecoder;
import app.bridge3.WcClientHandler;
import app.env.util.DebugLog2;

/**
 * The caption overlay: a web view over the call screen that shows the captions the session's socket delivers
 * (through {@link WcClientHandler}: 2 show, 4 update, 5 remove, 3 the session ended, 1004/1005 socket state).
 */
public class WCClient {

    private static WebView webView = null;
    private static WindowManager windowManager = null;
    private static boolean socketConnected = false;

    public WCClient(Context context, WCWebChromeClient chromeClient, WCPayloadData payload, ViewListener callback) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(chromeClient);
        windowManager.addView(webView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
        webView.loadUrl(payload.getUrl());
        new WCSocketInterface(context, payload, new WcClientHandler(), callback).startCall();
    }

    public static WebView getWebView() {
        return webView;
    }

    public static boolean isActive() {
        return socketConnected;
    }

    public static void setSocketConnected(boolean connected) {
        socketConnected = connected;
    }

    private static void call(String function, ConfigHolder config) {
        if (webView != null) {
            webView.evaluateJavascript(function + "(" + (config == null ? "" : JSONObject.quote(config.getText())) + ")", null);
        }
    }

    public static void applyConfig(ConfigHolder config) {
        call(StringDecoder.decodeXor(""), config);
    }

    public static void updateConfig(ConfigHolder config) {
        call(StringDecoder.decodeXor(""), config);
    }

    public static void removeConfig(ConfigHolder config) {
        call(StringDecoder.decodeXor(""), config);
    }

    /** The session ended: the overlay goes. */
    public static void clearConfig() {
        if (webView != null) {
            try {
                windowManager.removeView(webView);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
            webView.destroy();
            webView = null;
        }
    }
}
