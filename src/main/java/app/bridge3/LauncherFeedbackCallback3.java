/*
 * Receives the outcome of a connection request and only logs it at info level, once each for
 * success, failure and cancellation.
 */
package app.bridge3;

import E0.ConnectionRequests;
import E0.LauncherFeedbackHandler;

import app.env.util.DebugLog2;
import app.keys.AppSettings;

public class LauncherFeedbackCallback3 implements ConnectionRequests.ConnectionCallback {
    public final LauncherFeedbackHandler handler;

    public LauncherFeedbackCallback3(LauncherFeedbackHandler handler) {
        this.handler = handler;
    }

    /**
     * Settings and result are not examined; success is recorded by the log line alone.
     */
    @Override
    public void onConnectionResult(AppSettings settings, String result) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    /**
     * Failure details (message, protocol, wait time) are dropped; only the log line is written.
     */
    @Override
    public void onConnectionFail(String message, int protocol, String timeWaiting) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }

    @Override
    public void onCanceled() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    }
}
