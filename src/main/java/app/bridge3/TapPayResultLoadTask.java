package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import app.keys.ServerInfo;

public class TapPayResultLoadTask implements Runnable {

    public final TapPayKeyResultCallback parent;
    public final ServerInfo result;

    public TapPayResultLoadTask(TapPayKeyResultCallback parent, ServerInfo result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run() {
        TapPayStandAloneActivity.getVibrator(parent.activity).cancel();

        if (TapPayStandAloneActivity.getWebView(parent.activity) == null) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeXor(""));
        sb.append(TapPayStandAloneActivity.getTerminalId(parent.activity));
        sb.append(StringDecoder.decodeXor(""));
        sb.append(result.getSettingA());
        sb.append(StringDecoder.decodeXor(""));
        sb.append(result.getSettingC());
        sb.append(StringDecoder.decodeXor(""));

        TapPayStandAloneActivity.getWebView(parent.activity).loadUrl(sb.toString());
    }
}
