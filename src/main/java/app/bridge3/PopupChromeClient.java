package app.bridge3;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The chrome client of a window the page opened: its closing closes the dialog holding it.
 */
public class PopupChromeClient extends WebChromeClient {

    public final WebBrowserChromeClient client;
    public final Dialog dialog;

    public PopupChromeClient(WebBrowserChromeClient client, Dialog dialog) {
        this.client = client;
        this.dialog = dialog;
    }

    @Override
    public void onCloseWindow(WebView window) {
        dialog.dismiss();
        super.onCloseWindow(window);
    }
}
