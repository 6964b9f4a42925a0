package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import app.env.util.DebugLog2;

public class TapPayStateLogTask implements Runnable {

    public final TapPayStandAloneActivity activity;

    public TapPayStateLogTask(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (TapPayStandAloneActivity.getWebView(activity) == null || TapPayStandAloneActivity.getNfcAdapter(activity) == null || TapPayStandAloneActivity.getResultMessage(activity) == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();

        sb.append(StringDecoder.decodeXor(""));
        sb.append(TapPayStandAloneActivity.getResultMessage(activity));

        DebugLog2.logDebug(StringDecoder.decodeXor(""), sb.toString());
        sb.setLength(0);

        sb.append(StringDecoder.decodeXor(""));
        sb.append(TapPayStandAloneActivity.getNfcAdapter(activity).isEnabled());

        DebugLog2.logDebug(StringDecoder.decodeXor(""), sb.toString());

        sb.setLength(0);

        sb.append(StringDecoder.decodeXor(""));
        sb.append(TapPayStandAloneActivity.getResultMessage(activity));
        sb.append(StringDecoder.decodeXor(""));
        sb.append(TapPayStandAloneActivity.getNfcAdapter(activity).isEnabled());
        sb.append(StringDecoder.decodeXor(""));

        TapPayStandAloneActivity.getWebView(activity).loadUrl(sb.toString());

        StringDecoder.decodeXor("");
        StringDecoder.decodeXor("");

        if (TapPayStandAloneActivity.getNfcAdapter(activity) != null) {
            StringDecoder.decodeXor("");
            if (TapPayStandAloneActivity.getNfcAdapter(activity).isEnabled()) {
                StringDecoder.decodeXor("");
            }
        }
    }
}
