package app.webview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.pririra.service.visualars.webview.WVPayloadData;

import app.env.util.DebugLog2;

/**
 * The web-view overlay over the call screen: the payload's page, with the session's socket and call link.
 */
public class WVClient {

    private static WebView webView = null;
    private static Context context = null;
    private static String baseUrl = null;
    private static WVPayloadData payloadData = null;
    private static TextToSpeech textToSpeech = null;
    private static boolean speechEnabled = false;
    private final WindowManager windowManager;
    private final WVSocketInterface socketInterface;

    public WVClient(Context context, WVWebChromeClient chromeClient, WVPayloadData payload, BrowserCallback callback) {
        WVClient.context = context;
        payloadData = payload;
        Uri page = Uri.parse(payload.getUrl());
        baseUrl = page.getScheme() + "://" + page.getAuthority();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(chromeClient);
        windowManager.addView(webView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT));
        webView.loadUrl(payload.getUrl());
        socketInterface = new WVSocketInterface(context, payload, callback);
    }

    public static WebView getWebView() {
        return webView;
    }

    public static WebView getCurrentWebView() {
        return webView;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static Context getContext() {
        return context;
    }

    public static WVPayloadData getPayloadData() {
        return payloadData;
    }

    public static TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public static void setSpeechEnabled(boolean enabled) {
        speechEnabled = enabled;
    }

    /** The page opened the browser: the overlay stays out of its way. */
    public void setExecuteBrowser(boolean executeBrowser) {
        if (webView != null) {
            webView.setAlpha(executeBrowser ? 0f : 1f);
        }
    }

    /** Closes the overlay and its socket. */
    public void terminate() {
        WVSocketInterface.stopConnectionOf(socketInterface);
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
