package app.bridge3;

import app.keys.ServerInfo;
import E0.ConnectionRequests;

import com.pririra.service.tappay.view.TapPayActivity;

import java.util.Arrays;

import app.env.util.DebugLog2;

// 서버 연결 및 tappay 관련 callback 메서드 요청을 비동기 작업으로 처리하기 위한 콜백 클래스
public class TapPayConnectionCallback implements ConnectionRequests.PublicKeyCallback {

    public final TapPayActivity activity;
    public final byte[] sensitiveData;
    public final String sessionId;
    public final String returnUrl;

    public TapPayConnectionCallback(TapPayActivity activity, byte[] sensitiveData, String sessionId, String returnUrl) {
        this.activity = activity;
        this.sensitiveData = sensitiveData;
        this.sessionId = sessionId;
        this.returnUrl = returnUrl;
    }

    @Override
    public void onCanceled() {
        DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));

        Arrays.fill(sensitiveData, (byte) ' ');
    }

    @Override
    public void onConnectionPublicKeyResult(ServerInfo serverInfo, String publicKey) {
        if (TapPayActivity.getWebView(activity) != null) {
            TapPayActivity.getWebView(activity).post(new TapPayReloadRunnable(this));
        }

        DebugLog2.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + publicKey);

        // 서버와의 연결 실패 처리
        if (serverInfo == null || publicKey == null) {
            Arrays.fill(sensitiveData, (byte) ' ');

            if (TapPayActivity.getWebView(activity) != null) {
                TapPayActivity.getWebView(activity).post(new TapPayFailureTask(this));
            }
            return;
        }

        if (StringDecoder.decode("").equals(serverInfo.getSettingA())) {
            String token = TapPayActivity.invokeDecryptPayload(activity, sensitiveData, serverInfo.getSettingB());

            Arrays.fill(sensitiveData, (byte) ' ');

            if (TapPayActivity.getWebView(activity) != null) {
                TapPayActivity.setKeyMatched(activity, true);
                TapPayActivity.getWebView(activity).post(new TapPayLoadTask(this, token, serverInfo));
            }
        }
        else {
            Arrays.fill(sensitiveData, (byte) ' ');

            if (TapPayActivity.getWebView(activity) != null) {
                TapPayActivity.setKeyMatched(activity, false);
                TapPayActivity.getWebView(activity).post(new TapPayNfcFeedbackTask(this, serverInfo));
            }
        }
    }
}
