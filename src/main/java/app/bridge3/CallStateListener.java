/*
 * Reacts to telephony call state changes by logging each one and driving a WCSocketInterface: an
 * idle line finishes it, a ringing call stops its session, and an off-hook call marks it as
 * listening. Any state outside these three throws.
 */
package app.bridge3;

import android.annotation.SuppressLint;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import app.env.util.DebugLog2;
import app.caption.WCSocketInterface;

/**
 * Listens for call state changes and forwards them to a {@link WCSocketInterface}.
 */
@SuppressLint("NewApi")
public class CallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    /**
     * Target of every state change; the same instance is passed to each static WCSocketInterface
     * call.
     */
    public final WCSocketInterface socketInterface;

    public CallStateListener(WCSocketInterface socketInterface) {
        this.socketInterface = socketInterface;
    }

    @Override
    public void onCallStateChanged(int state) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                WCSocketInterface.finishStop(socketInterface);
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                WCSocketInterface.invokeStopSession(socketInterface);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                WCSocketInterface.markListeningFor(socketInterface);
                break;
            default:
                // Unknown state values are not ignored: the exception message has the raw number
                // appended at its end, so a state of 7 ends the message with 7.
                throw new IllegalStateException(StringDecoder.decodeXor("") + state);
        }
    }

}
