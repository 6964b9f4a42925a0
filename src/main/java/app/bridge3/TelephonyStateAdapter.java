package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

/** Hands call-state changes (Android 12 and up) to the stand-alone TapPay screen. */
public class TelephonyStateAdapter implements CallStateHandler {
    public final TapPayStandAloneActivity activity;

    public TelephonyStateAdapter(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int state) {
        TapPayStandAloneActivity.forwardReaderState(activity, state);
    }
}
