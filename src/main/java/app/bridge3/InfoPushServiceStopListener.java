package app.bridge3;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.pririra.service.callquest.infopush.IPPService;

import servicelist.StopServiceListener;
import app.env.util.DebugLog2;

public class InfoPushServiceStopListener implements StopServiceListener {
    public final IPPService service;

    public InfoPushServiceStopListener(IPPService service) {
        this.service = service;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onStopService() {
        DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode(""));

        IPPService.dismissViewOf(this.service);
        this.service.stopSelf();
    }
}
