package app.bridge3;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.caption.WCSocketInterface;
import app.env.util.DebugLog2;

/**
 * Call state changes (before API 29) forwarded to a {@link WCSocketInterface}.
 */
public class CallStateListener2 extends PhoneStateListener {

    public final WCSocketInterface socketInterface;

    public CallStateListener2(WCSocketInterface socketInterface) {
        this.socketInterface = socketInterface;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + state);
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            WCSocketInterface.finishStop(socketInterface);
        } else if (state == TelephonyManager.CALL_STATE_RINGING) {
            WCSocketInterface.invokeStopSession(socketInterface);
        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            WCSocketInterface.markListeningFor(socketInterface);
        }
    }
}
