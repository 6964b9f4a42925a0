package app.bridge3;

import E0.ConnectionRequests;

import app.keys.ServerInfo;
import app.env.util.DebugLog2;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import java.util.Arrays;

public class TapPayKeyResultCallback implements ConnectionRequests.PublicKeyCallback {

    public final TapPayStandAloneActivity activity;
    public final byte[] keyBytes;
    public final String transactionId;
    public final String publicKey;

    public TapPayKeyResultCallback(TapPayStandAloneActivity activity, byte[] keyBytes, String transactionId, String publicKey) {
        this.activity = activity;
        this.keyBytes = keyBytes;
        this.transactionId = transactionId;
        this.publicKey = publicKey;
    }

    @Override
    public void onCanceled() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        Arrays.fill(keyBytes, (byte) 32);
    }

    @Override
    public void onConnectionPublicKeyResult(ServerInfo serverInfo, String keyResult) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decodeXor(""));
        sb.append(keyResult);
        DebugLog2.logInfo(StringDecoder.decodeXor(""), sb.toString());

        if (serverInfo != null && keyResult != null) {
            if (StringDecoder.decodeXor("").equals(serverInfo.getSettingA())) {
                String keyInfo = TapPayStandAloneActivity.invokeDecryptPayload(activity, keyBytes, serverInfo.getSettingB());
                Arrays.fill(keyBytes, (byte) 32);

                if (TapPayStandAloneActivity.getWebView(activity) != null) {
                    TapPayStandAloneActivity.getWebView(activity).post(new TapPayUrlLoadTask2(this, keyInfo, serverInfo));
                }
            } else {
                Arrays.fill(keyBytes, (byte) 32);

                if (TapPayStandAloneActivity.getWebView(activity) != null) {
                    TapPayStandAloneActivity.getWebView(activity).post(new TapPayResultLoadTask(this, serverInfo));
                }
            }
        } else {
            Arrays.fill(keyBytes, (byte) 32);

            if (TapPayStandAloneActivity.getWebView(activity) != null) {
                TapPayStandAloneActivity.getWebView(activity).post(new TapPayCancelTask(this));
            }
        }
    }
}
