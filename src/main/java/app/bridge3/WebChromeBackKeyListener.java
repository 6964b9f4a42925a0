package app.bridge3;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;

import app.caption.WCWebChromeClient;

/**
 * Back in a popup dialog: goes back in its web view, or closes the dialog.
 */
public class WebChromeBackKeyListener implements DialogInterface.OnKeyListener {

    public final WCWebChromeClient client;
    public final WebView webView;

    public WebChromeBackKeyListener(WCWebChromeClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            dialog.dismiss();
        }
        return true;
    }
}
