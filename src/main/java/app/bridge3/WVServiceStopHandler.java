/*
 * Stop callback for a WVService: it logs, resets the service's web view, then stops the service
 * itself.
 */
package app.bridge3;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.pririra.service.visualars.webview.WVService;

import app.env.util.DebugLog2;
import app.webview.StopServiceCallback;

public class WVServiceStopHandler implements StopServiceCallback {

    public WVServiceStopHandler(WVService sv){
        this.service=sv;
    }

    public final WVService service;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onStopService() {
        DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        // The web view is reset while the service is still running, before stopSelf is requested.
        WVService.resetWebView(service);
        service.stopSelf();
    }

}
