/*
 * Stop callback for a TVService: it logs, resets the service's empty view, then stops the service
 * itself.
 */
package app.bridge3;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.pririra.service.visualars.textview.TVService;

import app.env.util.DebugLog2;
import app.tv.StopListener;

public class TVServiceStopHandler implements StopListener {

    public TVServiceStopHandler(TVService sv){
        this.service=sv;
    }

    public final TVService service;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onStopService() {
                DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
        // The view is reset while the service is still running, before stopSelf is requested.
        TVService.resetEmptyView(service);
        service.stopSelf();
    }

}
