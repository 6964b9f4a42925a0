package app.bridge3;

import E0.LauncherNfcFeedbackHandler;

import com.pririra.service.tappay.view.TapPayActivity;

import app.env.util.DebugLog2;

// 초기화 및 서버 연결 실패 시 실행할 Runnable 클래스
public class TapPayFailureTask implements Runnable {

    public final TapPayConnectionCallback callback;

    public TapPayFailureTask(TapPayConnectionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        TapPayActivity.getVibrator(callback.activity).cancel();

        if (TapPayActivity.getWebView(callback.activity) == null) {
            return;
        }

        DebugLog2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));

        TapPayActivity.getWebView(callback.activity).loadUrl(StringDecoder.decode("") + TapPayActivity.getPageUrl(callback.activity) + StringDecoder.decode(""));

        LauncherNfcFeedbackHandler handler = new LauncherNfcFeedbackHandler(TapPayActivity.getAppContext(callback.activity), TapPayActivity.getPayload(callback.activity));
        handler.setFeedback(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),

                String.valueOf(8999),
                StringDecoder.decode(""),
                "");
        handler.show();
    }
}
