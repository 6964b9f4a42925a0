package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.tv.TVSocketInterface;
import app.env.util.DebugLog2;

public class TVCallStateReceiver extends BroadcastReceiver {

    public final TVSocketInterface tvSocketInterface;

    public TVCallStateReceiver(TVSocketInterface tvSocketInterface) {
        this.tvSocketInterface = tvSocketInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringLookup.decodeXor("").equals(action)) {
            int state = TVSocketInterface.getTelephonyManager(tvSocketInterface).getCallState();
            if (state == TelephonyManager.CALL_STATE_IDLE) {
                DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
                TVSocketInterface.finishFrom(tvSocketInterface);
            } else if (state == TelephonyManager.CALL_STATE_RINGING) {
                DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
                TVSocketInterface.release(tvSocketInterface);
            } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
            }
        }
    }
}
