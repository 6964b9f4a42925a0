package app.bridge3;

import callquest.CallQuestPhoneListener;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class CallQuestPhoneStateListener2 extends PhoneStateListener {

    public final CallQuestPhoneListener callQuestListener;

    public CallQuestPhoneStateListener2(CallQuestPhoneListener callQuestListener) {
        this.callQuestListener = callQuestListener;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:  // 받음
                if (CallQuestPhoneListener.getHandler(callQuestListener) != null)
                    CallQuestPhoneListener.getHandler(callQuestListener).sendEmptyMessage(2);

                break;

            case TelephonyManager.CALL_STATE_RINGING:  // 받기전 벨
                if (CallQuestPhoneListener.getHandler(callQuestListener) != null) {
                    CallQuestPhoneListener.getHandler(callQuestListener).sendEmptyMessage(0);
                    return;
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE: // 종료
                if (CallQuestPhoneListener.getHandler(callQuestListener) != null)
                    CallQuestPhoneListener.getHandler(callQuestListener).sendEmptyMessage(1);
                break;


        }
    }
}
