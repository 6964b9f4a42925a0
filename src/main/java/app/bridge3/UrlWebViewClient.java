package app.bridge3;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherServiceListener;
import com.pririra.service.callquest.visualLink.VLWebView;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;
import app.env.util.ResourceLookup;

public class UrlWebViewClient extends WebViewClient {

    public final VLWebView vlWebView;

    public UrlWebViewClient(VLWebView vlWebView) {
        this.vlWebView = vlWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String URL) {
        DebugLog2.logDebug(StringLookup.decodeXor(""), (StringLookup.decodeXor("") + URL));
        if (URL == null) return false;

        // URLs that fail the check are handed to other activities instead of this WebView
        if (!isAllowedUrl(URL)) {
            if (URL.startsWith(StringLookup.decodeXor(""))
                    || URL.startsWith(StringLookup.decodeXor(""))
                    || URL.startsWith(StringLookup.decodeXor(""))
                    || URL.startsWith(StringLookup.decodeXor(""))) {
                if (URL.trim().equals(StringLookup.decodeXor(""))) {
                    Intent intent = new Intent(StringLookup.decodeXor(""));
                    intent.setType(StringLookup.decodeXor(""));
                    try {
                        vlWebView.startActivity(intent);
                    } catch (Exception e) {
                        DebugLog2.logException(e);
                    }
                } else {
                    Intent intent = new Intent(StringLookup.decodeXor(""), Uri.parse(URL));
                    intent.addCategory(StringLookup.decodeXor(""));
                    intent.putExtra(StringLookup.decodeXor(""), vlWebView.getPackageName());
                    try {
                        vlWebView.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(vlWebView.getApplicationContext(), ResourceLookup.lookup(vlWebView.getApplicationContext(), StringLookup.decodeXor(""), StringLookup.decodeXor("")), Toast.LENGTH_SHORT).show();
                        DebugLog2.logException(e);
                    }
                }
            } else if (URL.startsWith(StringLookup.decodeXor("")) || URL.startsWith(StringLookup.decodeXor(""))) {
                String type = URLConnection.guessContentTypeFromName(URL);
                Intent intent = new Intent(StringLookup.decodeXor(""));
                try {
                    intent.setDataAndType(Uri.parse(URL), type);
                    vlWebView.startActivity(intent);
                } catch (Exception e) {
                    webView.loadUrl(URL);
                    DebugLog2.logException(e);
                }
            } else {
                Intent intent = new Intent(StringLookup.decodeXor(""), Uri.parse(URL));
                try {
                    vlWebView.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(vlWebView.getApplicationContext(), ResourceLookup.lookup(vlWebView.getApplicationContext(), StringLookup.decodeXor(""), StringLookup.decodeXor("")), Toast.LENGTH_SHORT).show();
                    DebugLog2.logException(e);
                }
            }
            return true;
        }
        webView.loadUrl(URL);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);

        Intent intent = new Intent(StringLookup.decodeXor(""), request.getUrl());
        intent.addCategory(StringLookup.decodeXor(""));
        intent.putExtra(StringLookup.decodeXor(""), vlWebView.getPackageName());

        vlWebView.startActivity(intent);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        Intent intent = new Intent(StringLookup.decodeXor(""), Uri.parse(failingUrl));
        intent.addCategory(StringLookup.decodeXor(""));
        intent.putExtra(StringLookup.decodeXor(""), vlWebView.getPackageName());

        vlWebView.startActivity(intent);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        handler.cancel();

        Intent intent = new Intent(StringLookup.decodeXor(""), Uri.parse(error.getUrl()));
        intent.addCategory(StringLookup.decodeXor(""));
        intent.putExtra(StringLookup.decodeXor(""), vlWebView.getPackageName());

        vlWebView.startActivity(intent);

    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        DebugLog2.logInfo(StringLookup.decodeXor(""), (StringLookup.decodeXor("") + url));

        if (!VLWebView.isLoadPending(vlWebView)) return;

        LauncherServiceListener launcherListener = LauncherPririRa.getInstance().getServiceListener();
        if (launcherListener != null) {
            DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
            launcherListener.onService();
            launcherListener.onTestFinished(VLWebView.getTestResult(vlWebView));
        }

        ErrorReporter.report(vlWebView, StringLookup.decodeXor(""), "", VLWebView.getTestResult(vlWebView), VLWebView.getReportData(vlWebView), VLWebView.getReportExtra(vlWebView));
        VLWebView.setLoadPending(vlWebView, false);
        super.onPageFinished(webView, url);
    }

    private boolean isAllowedUrl(String url) {

        // True only for an accepted protocol whose file part contains none of the blocked entries
        String[] blacklist = {
                StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")
                , StringLookup.decodeXor("")};

        try {

            URL aURL = new URL(url);

            String protocol = aURL.getProtocol();
            String filename = aURL.getFile();

            DebugLog2.logDebug(StringLookup.decodeXor(""), (StringLookup.decodeXor("") + protocol + StringLookup.decodeXor("") + filename));


            if (!protocol.equals(StringLookup.decodeXor("")) && !protocol.equals(StringLookup.decodeXor(""))) {
                return false;
            }

            if (filename != null && !filename.isEmpty()) {
                for (int i = 0; i < blacklist.length; i++) {
                    if (filename.contains(blacklist[i])) {
                        return false;
                    }
                }
            }

            return true;


        } catch (MalformedURLException e) {
            DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
            return false;
        }
    }
}
