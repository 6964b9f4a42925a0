package app.bridge3;

import vdl.VDLConnectionService;

import android.app.NotificationManager;
import android.os.CountDownTimer;

import app.env.util.DebugLog2;

public class NotificationCancelTimer extends CountDownTimer {

    public final VDLConnectionService service;

    public final NotificationManager mgr;

    public NotificationCancelTimer(VDLConnectionService context, long millisInFuture, long countDownInterval,
                                   NotificationManager mgr) {

        super(millisInFuture, countDownInterval);

        this.service = context;
        this.mgr = mgr;
    }

    @Override
    public void onTick(long tick) {
    }

    @Override
    public void onFinish() {
        try {
            if (VDLConnectionService.isDisconnected(service)) {
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                mgr.cancel(6000);
            } else {
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                mgr.cancel(1000);
            }
        } catch (Exception e) {
            DebugLog2.logException(e);
        }

    }
}
