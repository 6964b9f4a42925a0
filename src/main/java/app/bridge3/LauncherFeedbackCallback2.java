package app.bridge3;

import E0.ConnectionRequests;
import E0.LauncherFeedbackHandler;

import app.keys.AppSettings;
import app.env.util.DebugLog2;

public class LauncherFeedbackCallback2 implements ConnectionRequests.ConnectionCallback {

    public final LauncherFeedbackHandler handler;

    public LauncherFeedbackCallback2(LauncherFeedbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onCanceled() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    @Override
    public void onConnectionFail(String failMessage, int errorCode, String errorDetail) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    @Override
    public void onConnectionResult(AppSettings settings, String rawResponse) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

}
