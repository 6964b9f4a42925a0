package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

/** Tells the stand-alone TapPay page that the server could not be reached. */
public class TapPayCancelTask implements Runnable {
    public final TapPayKeyResultCallback parent;

    public TapPayCancelTask(TapPayKeyResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        TapPayStandAloneActivity.getVibrator(parent.activity).cancel();
        if (TapPayStandAloneActivity.getWebView(parent.activity) != null) {
            TapPayStandAloneActivity.getWebView(parent.activity).loadUrl(StringDecoder.decodeXor("") + TapPayStandAloneActivity.getTerminalId(parent.activity) + StringDecoder.decodeXor(""));
        }
    }
}
