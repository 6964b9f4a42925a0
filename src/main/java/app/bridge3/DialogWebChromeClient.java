package app.bridge3;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.caption.WCWebChromeClient;

/**
 * The chrome client of a popup dialog's web view: the page closing its window closes the dialog.
 */
public class DialogWebChromeClient extends WebChromeClient {

    public final WCWebChromeClient client;
    public final Dialog dialog;

    public DialogWebChromeClient(WCWebChromeClient client, Dialog dialog) {
        this.client = client;
        this.dialog = dialog;
    }

    @Override
    public void onCloseWindow(WebView window) {
        dialog.dismiss();
        super.onCloseWindow(window);
    }
}
