package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.env.util.DebugLog2;
import app.webview.WVSocketInterface;

/**
 * CallStateReceiver2: TelephonyManager의 전화 상태 변화 브로드캐스트 수신
 */
public class CallStateReceiver2 extends BroadcastReceiver {

    public final WVSocketInterface socketInterface;

    public CallStateReceiver2(WVSocketInterface wvbi) {
        this.socketInterface = wvbi;
    }

    // 전화 상태에 따른 동작 수행 콜백
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (StringDecoder.decode("").equals(action)) {
            switch (WVSocketInterface.getTelephonyManager(this.socketInterface).getCallState()) {
                case TelephonyManager.CALL_STATE_IDLE:
                    DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    WVSocketInterface.onCallIdle(this.socketInterface);

                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    WVSocketInterface.onCallRinging(this.socketInterface);

                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    DebugLog2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    break;
            }
        }
    }
}
