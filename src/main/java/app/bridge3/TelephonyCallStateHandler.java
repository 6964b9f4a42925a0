/*
 * Call-state listener on the TelephonyCallback API that maps each call state to an action on a
 * TVSocketInterface, each after a log line. An idle line finishes it, a ringing call releases it,
 * and off-hook activates it.
 */
package app.bridge3;

import android.annotation.SuppressLint;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import app.env.util.DebugLog2;
import app.tv.TVSocketInterface;

/**
 * NewApi is suppressed, so this may only be registered on API 31 and above, where
 * TelephonyCallback exists.
 */
@SuppressLint("NewApi")
public class TelephonyCallStateHandler extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    public final TVSocketInterface tvSocket;

    public TelephonyCallStateHandler(TVSocketInterface tv){

        this.tvSocket=tv;
    }

    @Override
    public void onCallStateChanged(int i){
        switch (i){
            case TelephonyManager.CALL_STATE_IDLE:
                DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                TVSocketInterface.finishFrom(tvSocket);
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                TVSocketInterface.release(tvSocket);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                TVSocketInterface.activate(tvSocket);
                break;
            // Unknown state values are ignored.
            default:
        }

    }

}
