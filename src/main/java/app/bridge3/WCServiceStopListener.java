package app.bridge3;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.pririra.service.visualars.wavecaption.WCService;

import app.caption.ServiceStopListener;
import app.env.util.DebugLog2;

public class WCServiceStopListener implements ServiceStopListener {

    public final WCService service;

    public WCServiceStopListener(WCService service) {
        this.service = service;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onStopService() {
        DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
        WCService.release(service);
        service.stopSelf();
    }
}
