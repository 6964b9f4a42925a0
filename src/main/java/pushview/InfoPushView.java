package pushview;

import android.content.Context;
import android.webkit.WebView;

import app.bridge3.ConsoleLogChromeClient;

/**
 * The info-push page's web view; its page's console goes to the module's log.
 */
public class InfoPushView extends WebView {

    public InfoPushView(Context context) {
        super(context);
        setWebChromeClient(new ConsoleLogChromeClient(this));
    }
}
