package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

/** Hands a message to the stand-alone TapPay page's script. */
public class MessageRunnable implements Runnable {
    public final TapPayStandAloneActivity activity;
    public final String message;

    public MessageRunnable(TapPayStandAloneActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (TapPayStandAloneActivity.getWebView(activity) != null) {
            TapPayStandAloneActivity.getWebView(activity).loadUrl(StringDecoder.decodeXor("") + message + StringDecoder.decodeXor(""));
        }
    }
}
