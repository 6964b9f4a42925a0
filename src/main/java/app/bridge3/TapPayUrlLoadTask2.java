package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import app.keys.ServerInfo;

/** Loads the page that takes the sealed card data, once the server gave its key. */
public class TapPayUrlLoadTask2 implements Runnable {
    public final TapPayKeyResultCallback parent;
    public final String keyInfo;
    public final ServerInfo result;

    public TapPayUrlLoadTask2(TapPayKeyResultCallback parent, String keyInfo, ServerInfo result) {
        this.parent = parent;
        this.keyInfo = keyInfo;
        this.result = result;
    }

    @Override
    public void run() {
        TapPayStandAloneActivity.getVibrator(parent.activity).cancel();
        if (TapPayStandAloneActivity.getWebView(parent.activity) == null) {
            return;
        }
        TapPayStandAloneActivity.getWebView(parent.activity).loadUrl(StringDecoder.decodeXor("") + TapPayStandAloneActivity.getTerminalId(parent.activity)
                + StringDecoder.decodeXor("") + keyInfo + StringDecoder.decodeXor("") + TapPayStandAloneActivity.getTransactionId(parent.activity) + StringDecoder.decodeXor(""));
    }
}
