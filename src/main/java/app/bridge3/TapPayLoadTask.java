/*
 * Loads the payment page into the activity's web view, then shows a feedback screen and marks the
 * activity busy. The URL is built by joining fixed pieces with the page URL, the token, the server
 * info's setting and the owner's return URL, in that order. If the web view is gone nothing runs
 * and the busy flag is left unchanged.
 */
package app.bridge3;

import E0.LauncherNfcFeedbackHandler;

import app.env.util.DebugLog2;
import app.keys.ServerInfo;

import com.pririra.service.tappay.view.TapPayActivity;

public class TapPayLoadTask implements Runnable {
    public final TapPayConnectionCallback owner;
    public final String token;
    public final ServerInfo response;

    public TapPayLoadTask(TapPayConnectionCallback owner, String token, ServerInfo response) {
        this.owner = owner;
        this.token = token;
        this.response = response;
    }

    @Override
    public void run() {
        // Checked first so neither the page load nor the busy flag happens without a web view.
        if (TapPayActivity.getWebView(owner.activity) == null) {
            return;
        }
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + owner.sessionId);
        String pageTitle = TapPayActivity.getPageUrl(owner.activity);
        StringBuilder urlParams = new StringBuilder();
        urlParams.append(StringDecoder.decodeXor(""));
        urlParams.append(pageTitle);
        urlParams.append(StringDecoder.decodeXor(""));
        urlParams.append(token);
        urlParams.append(StringDecoder.decodeXor(""));
        urlParams.append(response.getSettingD());
        urlParams.append(StringDecoder.decodeXor(""));
        urlParams.append(owner.returnUrl);
        urlParams.append(StringDecoder.decodeXor(""));
        TapPayActivity.getWebView(owner.activity).loadUrl(urlParams.toString());
        LauncherNfcFeedbackHandler feedbackHandler = new LauncherNfcFeedbackHandler(TapPayActivity.getAppContext(owner.activity), TapPayActivity.getPayload(owner.activity));
        feedbackHandler.setFeedback(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), "", "");
        feedbackHandler.show();
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + owner.returnUrl);
        // Set last, after the page load has been requested and the feedback shown.
        TapPayActivity.setBusy(owner.activity, true);
    }
}
