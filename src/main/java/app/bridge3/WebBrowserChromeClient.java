/*
 * WebChromeClient that logs console output, shows JavaScript alerts as toasts, and opens pop-up
 * windows in a new JavaScript-enabled WebView inside a Dialog that is dismissed after 200 ms. It
 * also decides whether a URL goes to an external activity. A URL that UrlChecker matches against
 * the payload data or either browser sequence from the service config is held back. Any other URL
 * is opened with a NEW_TASK intent, and a start failure is logged and reported.
 */
package app.bridge3;

import E0.LauncherNfcFeedbackHandler;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.pririra.launcher.data.LauncherLocalData;
import com.pririra.launcher.data.LauncherServiceConfigData;
import com.pririra.service.visualars.webview.WVPayloadData;

import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;
import ocs.StringUtil;
import app.env.util.UrlChecker;

public class WebBrowserChromeClient extends WebChromeClient {

    public WebBrowserChromeClient(Context ctx,WVPayloadData payload){
        this.context=ctx;
        this.payloadData=payload;
    }

    private WVPayloadData payloadData;

    private Context context;

    /**
     * Keeps the last alert toast so a new alert cancels it instead of queuing behind it.
     */
    private Toast toast;

    @Override
    public void onCloseWindow(WebView view){
        DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        view.setVisibility(View.GONE);
        // The closed window's view is destroyed here, so it must not be used afterwards.
        view.destroy();
        super.onCloseWindow(view);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage msg){
        // Message text, level and source are joined with line breaks into a single log entry.
        String msgr=msg.message()+'\n'+msg.messageLevel()+'\n'+msg.sourceId();
        DebugLog2.logInfo(StringDecoder.decode(""), msgr);
        return super.onConsoleMessage(msg);
    }

    @Override
    public boolean onCreateWindow(WebView view,boolean dialog,boolean userGesture,Message msg){
        DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        WebView wv=new WebView(context);
        wv.getSettings().setJavaScriptEnabled(true);
        Dialog dl=new Dialog(context);
        dl.setContentView(wv);
        dl.show();
        // Both pop-up clients get this client; the chrome client also gets the dialog.
        wv.setWebViewClient(new PopupWebViewClient(this));
        wv.setWebChromeClient(new PopupChromeClient(this,dl));
        // msg.obj carries the WebViewTransport; the new view must be set on it before sendToTarget
        // so the pop-up loads into that view.
        WebView.WebViewTransport transport=(WebView.WebViewTransport)msg.obj;
        transport.setWebView(wv);
        msg.sendToTarget();
        LauncherNfcFeedbackHandler lfh=new LauncherNfcFeedbackHandler(context,payloadData);
        lfh.setFeedback(StringDecoder.decode(""), StringDecoder.decode(""),StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), "", "");
        lfh.show();
        android.os.Handler closer=new android.os.Handler(android.os.Looper.getMainLooper());
        // The dialog is dismissed 200 ms later on the main looper whatever the page state;
        // returning true tells WebView that the window was created.
        closer.postDelayed(()->dismissDialog(dl),200);
        return true;
    }

    private static void dismissDialog(Dialog dl){
        dl.dismiss();
    }

    private void launchUrl(String url){
        LauncherLocalData lld=LauncherLocalData.getInstance();
        lld.init(context);
        String[] sqs =url.split(StringDecoder.decode(""));
        if(StringUtil.isEmpty(sqs[1])){
            sqs[0]+=StringDecoder.decode("")+lld.getLauncherID()+StringDecoder.decode("")+context.getPackageName();
        } else {
            sqs[0]+=StringDecoder.decode("")+sqs[1]+StringDecoder.decode("")+lld.getLauncherID()+StringDecoder.decode("")+context.getPackageName();
        }
        boolean inhibit=false;
        // Inhibit means the URL is not opened externally. The checks stop at the first match:
        // payload data first, then the tap-pay sequence, then the web-browser sequence.
        if(UrlChecker.isTrustedUrl(context,url,payloadData.getData()))
            inhibit=true;
        else {
            LauncherServiceConfigData lscd=LauncherServiceConfigData.getInstance();
            lscd.init(context);
            if(UrlChecker.matchesSequence(context,url,lscd.getTapPayBrowserSequence()))
                inhibit=true;
            else if(UrlChecker.matchesSequence(context,url,lscd.getWebBrowserSequence()))
                inhibit=true;
        }
        if(!inhibit){
        try{
            Intent intent=new Intent(StringDecoder.decode(""), Uri.parse(url));
            // NEW_TASK lets this context start the activity even if it is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch(Exception e){
                DebugLog2.logException(e);
                ErrorReporter.reportError(context,StringDecoder.decode(""), StringDecoder.decode("")+e.getMessage(),payloadData);
        }
        }
    }

    @Override
    public boolean onJsAlert(WebView view,String url,String message,
        android.webkit.JsResult result){
        DebugLog2.logInfo(StringDecoder.decode(""),message);
        // Cancelling the previous toast makes rapid alerts replace one another.
        if(toast!=null){
            toast.cancel();
        }
        toast=Toast.makeText(context,message,Toast.LENGTH_SHORT);
        toast.show();
        // Confirming releases the page's script, which waits for the alert result; returning true
        // suppresses WebView's own dialog.
        result.confirm();
        return true;
    }

    /**
     * Static entry point for running the private launchUrl on a given client.
     */
    public static void handleUrl(WebBrowserChromeClient client, String url){
        client.launchUrl(url);
    }

}
