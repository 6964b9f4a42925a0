package app.bridge3;

import E0.LauncherNfcFeedbackHandler;

import android.nfc.NfcAdapter;
import android.webkit.WebView;

import app.webview.WVClient;

import app.env.util.StringUtils;

/**
 * 기능 : NFC 상태 확인
 * 주요 설명 : 관련 이력 외부 플랫폼으로 전달
 */
public class NfcStatusReporter implements Runnable {
    public final String urlSuffix;

    public NfcStatusReporter(String urlSuffix) {
        this.urlSuffix = urlSuffix;
    }

    @Override
    public void run() {
        WebView webView = WVClient.getWebView();
        if (webView == null) {
            return;
        }
        boolean hasNfc = false;
        boolean nfcEnabled = false;
        String statusCode = i_2.M("");
        String statusMsg = i_2.M("");
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(WVClient.getContext());
        if (nfcAdapter != null) {
            statusCode = i_2.M("");
            hasNfc = true;
            if (nfcAdapter.isEnabled()) {
                if (StringUtils.isEmpty(WVClient.getPayloadData().getSessionKey())
                        || i_2.M("").equalsIgnoreCase(WVClient.getPayloadData().getSessionKey())) {
                    statusMsg = i_2.M("");
                } else {
                    statusMsg = i_2.M("");
                    nfcEnabled = true;
                }
            }
        }
        StringBuilder url = new StringBuilder(i_2.M(""));
        url.append(urlSuffix).append(i_2.M(""));
        url.append(hasNfc).append(i_2.M(""));
        url.append(nfcEnabled).append(i_2.M(""));
        webView.loadUrl(url.toString());

        // 서버 전달
        String eventId = i_2.M("");
        String eventName = i_2.M("");
        String eventApp = i_2.M("");
        String eventParam3 = "";
        String eventPath = i_2.M("");
        String eventParam5 = i_2.M("");
        String eventParam6 = "";
        String eventDetails = statusCode + statusMsg;
        LauncherNfcFeedbackHandler launcherNfcFeedbackHandler = new LauncherNfcFeedbackHandler(WVClient.getContext(), WVClient.getPayloadData());
        launcherNfcFeedbackHandler.setFeedback(eventId, eventName, eventApp, eventParam3, eventPath, eventParam5, eventParam6, eventDetails);
        launcherNfcFeedbackHandler.show();
    }
}
