/*
 * Broadcast receiver that handles only one matching action. It reads the current call state from
 * the TelephonyManager held by a WCSocketInterface and drives that interface: an idle line
 * finishes stopping it, a ringing call stops its session, and off-hook is only logged.
 */
package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.caption.WCSocketInterface;
import app.env.util.DebugLog2;

public class CallStateReceiver extends BroadcastReceiver {

    public final WCSocketInterface socketInterface;

    public CallStateReceiver(WCSocketInterface sif){
        this.socketInterface=sif;
    }

    @Override
    public void onReceive(Context context, Intent intent){

        String action=intent.getAction();
        // The constant is compared first, so a null action is simply ignored instead of throwing.
        if(StringDecoder.decode("").equals(action)){
            TelephonyManager tm=WCSocketInterface.getTelephonyManager(socketInterface);
            // The state is queried from the manager when the broadcast arrives rather than read
            // from intent extras.
            int state=tm.getCallState();
                switch (state){
                    case TelephonyManager.CALL_STATE_IDLE:
                DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                        WCSocketInterface.finishStop(socketInterface);
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                        WCSocketInterface.invokeStopSession(socketInterface);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                        break;
                    // Any other state value is ignored.
                    default:
            }
        }
    }

}
