package app.caption;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.bridge3.DialogWebChromeClient;
import app.bridge3.StringDecoder;
import app.bridge3.WcDownloadListener;
import app.bridge3.WebChromeBackKeyListener;
import app.env.util.DebugLog2;

public class WCWebChromeClient extends WebChromeClient {
    private Toast toast;
    private Context context;

    public WCWebChromeClient(Context context) {
        this.context = context;
    }

    public static Context getContext(WCWebChromeClient client) {
        return client.context;
    }

    @Override
    public void onCloseWindow(WebView view) {
        view.setVisibility(8);
        view.destroy();
        super.onCloseWindow(view);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""),
                new StringBuilder().insert(0, message.message()).append('\n').append(message.messageLevel())
                .append('\n').append(message.sourceId()).toString());
        return super.onConsoleMessage(message);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView popupView = new WebView(view.getContext());
        WebSettings settings = popupView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        if (!isDialog) {
            // Non-dialog windows are handed to an external activity.
            String url = view.getHitTestResult().getExtra();
            view.getContext()
                    .startActivity(new Intent(StringDecoder.decodeXor(""), Uri.parse(url)));
        } else {
            Dialog dialog = new Dialog(view.getContext());
            dialog.setContentView(popupView);
            dialog.show();
            dialog.setOnKeyListener(new WebChromeBackKeyListener(this, popupView));
            popupView.setWebViewClient(new ContextWebViewClient(view.getContext()));
            popupView.setWebChromeClient(new DialogWebChromeClient(this, dialog));
        }
        popupView.setDownloadListener(new WcDownloadListener(this));
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(popupView);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), message);
        (this.toast = Toast.makeText(context, message, 1)).show();
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
    }

    public WCWebChromeClient() {}

    public class ContextWebViewClient extends WebViewClient {
        private final Context context;

        public ContextWebViewClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }
}
