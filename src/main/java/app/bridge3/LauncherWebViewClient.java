package app.bridge3;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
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

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

import app.caption.WCWebViewHost;
import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;
import app.env.util.ResourceLookup;
import app.env.util.StringUtils;
import app.keys.LauncherPreferences;

/**
 * LauncherWebViewClientクラス
 */
@SuppressLint("NewApi")
public class LauncherWebViewClient extends WebViewClient {

    /** ホスト */
    public final WCWebViewHost host;

    /** 予備変数 */
    public static final String RESERVED_VALUE = StringDecoder.decodeXor("");
    public static final String RESERVED_VALUE_SUB = StringDecoder.decodeXor("");
    public static final String RESERVED_VALUE_EXTRA = StringDecoder.decodeXor("");
    private boolean firstLoad = true;

    /**
     * コンストラクタ
     */
    public LauncherWebViewClient(WCWebViewHost context) {
        super();
        host = context;
    }

    /**
     * URLロード可否判別
     * @param url 対象URL
     * @return 可否
     */
    private boolean isSafeUrl(String url) {
        /** 危険なファイル名称 */
        String[] dangerousFileTypes = {
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor("") };

        try {
            /** URLオブジェクト */
            URL urlObj = new URL(url);
            /** プロトコル */
            String protocol = urlObj.getProtocol();
            /** ファイル名 */
            String file = urlObj.getFile();

            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + protocol + StringDecoder.decodeXor("") + file);

            //　プロトコルチェック
            if (!protocol.equals(StringDecoder.decodeXor("")) && !protocol.equals(StringDecoder.decodeXor(""))) {
                return false;
            }

            //　ファイル名チェック
            if (file != null && file.length() != 0) {
                for (int i = 0; i < dangerousFileTypes.length; i++) {
                    if (file.contains(dangerousFileTypes[i])) {
                        return false;
                    }
                }
            }

            return true;

        } catch (MalformedURLException e) {
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            return false;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + url);
        super.onPageFinished(view, url);

        if (WCWebViewHost.getWebView(host) != null) {
            WCWebViewHost.getWebView(host).clearHistory();
        }

        // 初回ページロード時はレポートを送信する
        if (firstLoad) {
            ErrorReporter.report(WCWebViewHost.getAppContext(host), StringDecoder.decodeXor(""), null, WCWebViewHost.getReportTarget(host));

            firstLoad = false;

            /*
             * 呼び出し元にテスト終了を通知
             */
            final LauncherServiceListener launcherServiceListener =
                    LauncherPririRa.getInstance().getServiceListener();
            if (launcherServiceListener != null) {
                launcherServiceListener.onTestFinished(StringDecoder.decodeXor(""));
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        showErrorDialog(false, errorCode);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);

        showErrorDialog(true, error.getPrimaryError());
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        showErrorDialog(false, error.getErrorCode());
    }

    private boolean handleUrl(WebView view, String url) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + url);

        if (url == null) {
            return false;
        }

        if (isSafeUrl(url)) {
            view.loadUrl(url);
            return true;
        }


        if (url.startsWith(StringDecoder.decodeXor("")) ||
                url.startsWith(StringDecoder.decodeXor("")) ||
                url.startsWith(StringDecoder.decodeXor("")) ||
                url.startsWith(StringDecoder.decodeXor(""))) {

            if (url.trim().equals(StringDecoder.decodeXor(""))) {
                final Intent intent = new Intent(StringDecoder.decodeXor(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType(StringDecoder.decodeXor(""));
                try {
                    WCWebViewHost.getAppContext(host).startActivity(intent);
                } catch (Exception e) {
                    DebugLog2.logException(e);
                }
            } else {
                final Intent intent = new Intent(StringDecoder.decodeXor(""), Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(StringDecoder.decodeXor(""));
                intent.putExtra(StringDecoder.decodeXor(""), WCWebViewHost.getAppContext(host).getPackageName());
                try {
                    WCWebViewHost.getAppContext(host).startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(WCWebViewHost.getAppContext(host),
                            ResourceLookup.lookup(WCWebViewHost.getAppContext(host),
                                    StringDecoder.decodeXor(""),
                                    StringDecoder.decodeXor("")),
                            Toast.LENGTH_SHORT)
                            .show();
                    DebugLog2.logException(e);
                }
            }
            return true;
        } else if (url.startsWith(StringDecoder.decodeXor("")) || url.startsWith(StringDecoder.decodeXor(""))) {
            String mime = URLConnection.guessContentTypeFromName(url);
            Intent intent = new Intent(StringDecoder.decodeXor(""));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                intent.setDataAndType(Uri.parse(url), mime);
                WCWebViewHost.getAppContext(host).startActivity(intent);
            } catch (Exception e) {
                view.loadUrl(url);
                DebugLog2.logException(e);
            }
            return true;
        } else if (url.toLowerCase().startsWith(StringDecoder.decodeXor(""))) {
            Intent intent = null;

            try {
                intent = Intent.parseUri(url, 0);
                intent.setAction(StringDecoder.decodeXor(""));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                WCWebViewHost.getAppContext(host).startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return handleIntentFallback(view, intent);
            } catch (URISyntaxException e) {
                return handleIntentFallback(view, intent);
            } catch (Exception e) {
                DebugLog2.logException(e);

                Intent fallbackIntent = new Intent(StringDecoder.decodeXor(""), Uri.parse(url));
                fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fallbackIntent.setData(Uri.parse(url));
                try {
                    WCWebViewHost.getAppContext(host).startActivity(fallbackIntent);

                    return true;
                } catch (Exception e2) {
                    Toast.makeText(WCWebViewHost.getAppContext(host),
                            ResourceLookup.lookup(WCWebViewHost.getAppContext(host),
                                    StringDecoder.decodeXor(""),
                                    StringDecoder.decodeXor("")),
                            Toast.LENGTH_SHORT)
                            .show();
                    DebugLog2.logException(e2);
                    return false;
                }
            }
        }

        return false;
    }

    private void showErrorDialog(boolean isSslError, int errorCode) {
        // Webview読み込みエラー、SSLエラー時
        LauncherPreferences launcherPreferences = new LauncherPreferences(WCWebViewHost.getAppContext(host));
        launcherPreferences.setName(StringDecoder.decodeXor(""));
        if (isSslError) {
            switch (errorCode) {
                case SslError.SSL_NOTYETVALID:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case SslError.SSL_EXPIRED:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case SslError.SSL_IDMISMATCH:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case SslError.SSL_UNTRUSTED:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case SslError.SSL_DATE_INVALID:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case SslError.SSL_INVALID:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case 6:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                default:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
            }
        } else {
            switch (errorCode) {
                case WebViewClient.ERROR_TOO_MANY_REQUESTS:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_FILE_NOT_FOUND:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_FILE:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_BAD_URL:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_REDIRECT_LOOP:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_TIMEOUT:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_IO:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_CONNECT:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_AUTHENTICATION:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_HOST_LOOKUP:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                case WebViewClient.ERROR_UNKNOWN:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
                default:
                    launcherPreferences.setVersion(StringDecoder.decodeXor(""));
                    break;
            }
        }

        ErrorReporter.reportError(WCWebViewHost.getAppContext(host), launcherPreferences.getName(), launcherPreferences.getVersion(), WCWebViewHost.getReportTarget(host));
    }

    /**
     * インテント利用の場合のフォールバック処理
     */
    public boolean handleIntentFallback(WebView view, Intent intent) {
        if (intent == null)
            return false;

        /*
         * フォールバックURL指定があれば、それをロードする。
         * パッケージ指定があれば、パッケージ用のURIへ遷移する。
         * そうでなければ、なにもせず処理は終了。
         */
        String fallbackUrl = intent.getStringExtra(StringDecoder.decodeXor(""));
        if (!StringUtils.isEmpty(fallbackUrl)) {
            view.loadUrl(fallbackUrl);
        }


        String pkg = intent.getPackage();

        if (!StringUtils.isEmpty(pkg)) {
            Uri packageUri = Uri.parse(StringDecoder.decodeXor("") + pkg);
            Intent packageIntent = new Intent(StringDecoder.decodeXor(""), packageUri);
            packageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                WCWebViewHost.getAppContext(host).startActivity(packageIntent);

                return true;
            } catch (Exception e) {
                Toast.makeText(WCWebViewHost.getAppContext(host),
                        ResourceLookup.lookup(WCWebViewHost.getAppContext(host),
                                StringDecoder.decodeXor(""),
                                StringDecoder.decodeXor("")),
                        Toast.LENGTH_SHORT)
                        .show();
                DebugLog2.logException(e);
                return false;
            }
        } else {
            return false;
        }
    }

}
