package app.bridge3;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import app.flags.FlagStore;

public class TapPayWebViewClient extends WebViewClient {

    public final TapPayStandAloneActivity activity;

    public TapPayWebViewClient(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        TapPayStandAloneActivity.setPendingUrl(activity, url);
    }

    @Override
    @RequiresApi(api = 23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        if (error.getErrorCode() == -1) {
            return;
        }

        FlagStore.reset();
        activity.abortWithError(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

        FlagStore.reset();
        activity.abortWithError(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);

        FlagStore.reset();
        activity.abortWithError(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    @Override
    @SuppressLint("NewApi")
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        if (errorCode == -1) {
            return;
        }

        FlagStore.reset();
        activity.abortWithError(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }
}
