package app.bridge3;

import E0.LauncherNfcFeedbackHandler;

import com.pririra.service.tappay.view.TapPayActivity;

import app.env.util.DebugLog2;
import app.keys.ServerInfo;

public class TapPayNfcFeedbackTask implements Runnable {

    public final TapPayConnectionCallback owner;
    public final ServerInfo result;

    public TapPayNfcFeedbackTask(TapPayConnectionCallback owner, ServerInfo result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        TapPayActivity.getVibrator(owner.activity).cancel();

        if (TapPayActivity.getWebView(owner.activity) == null) {
            return;
        }

        StringBuilder debugSb = new StringBuilder();
        debugSb.append(StringDecoder.decodeXor(""));
        debugSb.append(result.getSettingA());
        DebugLog2.logDebug(StringDecoder.decodeXor(""), debugSb.toString());

        StringBuilder urlSb = new StringBuilder();
        urlSb.append(StringDecoder.decodeXor(""));
        urlSb.append(TapPayActivity.getPageUrl(owner.activity));
        urlSb.append(StringDecoder.decodeXor(""));
        urlSb.append(result.getSettingA());
        urlSb.append(StringDecoder.decodeXor(""));
        urlSb.append(result.getSettingC());
        urlSb.append(StringDecoder.decodeXor(""));

        TapPayActivity.getWebView(owner.activity).loadUrl(urlSb.toString());

        LauncherNfcFeedbackHandler handler = new LauncherNfcFeedbackHandler(TapPayActivity.getAppContext(owner.activity), TapPayActivity.getPayload(owner.activity));

        handler.setFeedback(StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                StringDecoder.decodeXor(""),
                String.valueOf(result.getSettingA()),
                result.getSettingC(),
                "");

        handler.show();
    }
}
