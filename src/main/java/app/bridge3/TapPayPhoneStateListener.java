package app.bridge3;

import android.telephony.PhoneStateListener;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

/**
 * 기능 : 단말기기 상태 정보의 변경 감지
 * 주요 설명 : 관련 정보 전달
 */
public class TapPayPhoneStateListener extends PhoneStateListener {
    public final TapPayStandAloneActivity activity;

    public TapPayPhoneStateListener(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        TapPayStandAloneActivity.forwardReaderState(activity, state);
    }
}
