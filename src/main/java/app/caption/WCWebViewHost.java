package app.caption;

import android.content.Context;
import android.webkit.WebView;

/** A page of the module's on screen: its web view, the app's context and what its reports concern. */
public class WCWebViewHost {
    private final Context appContext;
    private final WebView webView;
    private final Object reportTarget;

    public WCWebViewHost(Context context, WebView webView, Object reportTarget) {
        this.appContext = context.getApplicationContext();
        this.webView = webView;
        this.reportTarget = reportTarget;
    }

    public static WebView getWebView(WCWebViewHost host) {
        return host.webView;
    }

    public static Context getAppContext(WCWebViewHost host) {
        return host.appContext;
    }

    public static Object getReportTarget(WCWebViewHost host) {
        return host.reportTarget;
    }
}
