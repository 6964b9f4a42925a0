package app.bridge3;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.webview.WVSocketInterface;
import app.env.util.DebugLog2;

public class WVCallStateListener extends PhoneStateListener {

    public final WVSocketInterface socketInterface;

    public WVCallStateListener(WVSocketInterface socketInterface) {
        this.socketInterface = socketInterface;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE: // 종료
                DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
                WVSocketInterface.invokeOnStopRequested(socketInterface);
                break;
            case TelephonyManager.CALL_STATE_RINGING:  // 받기전 벨
                DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
                WVSocketInterface.markPendingOf(socketInterface);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:  //  받음
                DebugLog2.logDebug(StringLookup.decodeXor(""), StringLookup.decodeXor(""));
                WVSocketInterface.finishPendingOf(socketInterface);
                break;
        }
    }
}
