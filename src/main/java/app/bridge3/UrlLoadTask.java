/*
 * Runnable that loads a URL into WVClient's WebView, built from constant pieces, the base URL and
 * the stored key and value. It then announces the load through EventBus on API 33 and above, or
 * through a local broadcast on older versions. Without a WebView it does nothing.
 */
package app.bridge3;

import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.event.BroadcastEvent;
import app.env.util.DebugLog2;
import app.webview.WVClient;
import app.core.EventBus;

public class UrlLoadTask implements Runnable {
    public final String key;
    public final String value;

    public UrlLoadTask(String key, String value){
        this.key =key;
        this.value=value;
    }

    @Override
    public void run(){
        WebView webView = WVClient.getWebView();
        // Returning here also skips the announcement below.
        if(webView==null)return;
        StringBuilder url = new StringBuilder().append(StringDecoder.decode("")).append(WVClient.getBaseUrl()).append(StringDecoder.decode("")).append(key).append(StringDecoder.decode("")).append(value).append(StringDecoder.decode(""));
        webView.loadUrl(url.toString());
        // Announcement failures are only logged; the load has already been issued.
        try{
            if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.TIRAMISU) {
                BroadcastEvent be=new BroadcastEvent();
                be.type=StringDecoder.decode("");
                EventBus.getInstance().post(be);
            } else {
                Intent ix=new Intent(StringDecoder.decode(""));
                LocalBroadcastManager lbm=LocalBroadcastManager.getInstance(WVClient.getContext());
                lbm.sendBroadcast(ix);
            }
        }catch (Exception e){
            DebugLog2.logException(e);
        }
    }
}
