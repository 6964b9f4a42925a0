package app.bridge3;

import android.webkit.WebChromeClient;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

/** The stand-alone TapPay screen's chrome client. */
public class PaymentWebChromeClient extends WebChromeClient {
    public final TapPayStandAloneActivity activity;

    public PaymentWebChromeClient(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }
}
