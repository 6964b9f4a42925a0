package app.webview;

import android.content.Context;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.bridge3.WvDownloadListener;

/**
 * The session web view's chrome client: a window the page opens is a web view whose downloads go to the system.
 */
public class WVWebChromeClient extends WebChromeClient {

    private final Context context;

    public WVWebChromeClient(Context context) {
        this.context = context;
    }

    public static Context getContext(WVWebChromeClient client) {
        return client.context;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView popup = new WebView(context);
        popup.setDownloadListener(new WvDownloadListener(this));
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(popup);
        resultMsg.sendToTarget();
        return true;
    }
}
