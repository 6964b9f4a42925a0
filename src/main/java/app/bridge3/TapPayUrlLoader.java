package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import app.env.util.DebugLog2;

/**
 * NFCアダプタの状態をWebViewへ渡す処理
 */
public class TapPayUrlLoader implements Runnable {

    public final TapPayStandAloneActivity activity;

    public TapPayUrlLoader(TapPayStandAloneActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        if (TapPayStandAloneActivity.getWebView(activity) != null &&
                TapPayStandAloneActivity.getNfcAdapter(activity) != null &&
                TapPayStandAloneActivity.getResultMessage(activity) != null) {

            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + TapPayStandAloneActivity.getNfcAdapter(activity).isEnabled());
            TapPayStandAloneActivity.getWebView(activity).loadUrl(StringDecoder.decodeXor("") +
                    TapPayStandAloneActivity.getResultMessage(activity) +
                    StringDecoder.decodeXor("") +
                    TapPayStandAloneActivity.getNfcAdapter(activity).isEnabled() + StringDecoder.decodeXor(""));

            StringDecoder.decodeXor("");
            StringDecoder.decodeXor("");

            // NFCアダプタがある場合
            if (TapPayStandAloneActivity.getNfcAdapter(activity) != null) {
                StringDecoder.decodeXor("");

                // アダプターが有効な場合
                if (TapPayStandAloneActivity.getNfcAdapter(activity).isEnabled()) {
                    StringDecoder.decodeXor("");
                }
            }
        }
    }
}
