package app.bridge;

import android.webkit.JavascriptInterface;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

/** The TapPay page's calls into its screen. */
public class NfcJsBridge {
    private final TapPayStandAloneActivity activity;

    public NfcJsBridge(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }

    /** The page has a payment ready: the screen waits for a card. */
    @JavascriptInterface
    public void startPayment(String transactionId, String terminalId, String sessionToken, String timeOut) {
        activity.runOnUiThread(() -> activity.startPayment(transactionId, terminalId, sessionToken, timeOut));
    }
}
