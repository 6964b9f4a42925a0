package app.bridge3;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A window the page opened: the link it loads is handed to the page's chrome client to open.
 */
public class PopupWebViewClient extends WebViewClient {

    public final WebBrowserChromeClient client;

    public PopupWebViewClient(WebBrowserChromeClient client) {
        this.client = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        WebBrowserChromeClient.handleUrl(client, request.getUrl().toString());
        return true;
    }
}
