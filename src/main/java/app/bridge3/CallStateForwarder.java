package app.bridge3;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback.CallStateListener;

import androidx.annotation.RequiresApi;

/**
 * CallStateForwarder: TelephonyCallback의 전화 상태 변화 콜백을 CallStateHandler로 전달
 */
@RequiresApi(31)
public class CallStateForwarder extends TelephonyCallback implements CallStateListener {

    private final CallStateHandler callStateHandler;

    public CallStateForwarder(CallStateHandler handler) {
        this.callStateHandler = handler;
    }

    @Override
    public void onCallStateChanged(int state) {
        callStateHandler.onStateChanged(state);
    }
}
