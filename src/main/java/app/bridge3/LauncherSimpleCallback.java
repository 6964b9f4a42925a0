package app.bridge3;

import E0.ConnectionRequests;
import E0.LauncherNetworkInterface;

import app.env.util.DebugLog2;
import app.keys.AppSettings;

/**
 * Hears the server's answer to a consent report: the consent moves into the local data, then the result code is
 * passed on.
 */
public class LauncherSimpleCallback implements ConnectionRequests.ConnectionCallback {
    public final LauncherNetworkInterface networkInterface;

    public LauncherSimpleCallback(LauncherNetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }

    @Override
    public void onConnectionResult(AppSettings settings, String resultCode) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        LauncherNetworkInterface.sendErrorFor(networkInterface, LauncherNetworkInterface.applyAgreementFor(networkInterface, settings, resultCode));
    }

    @Override
    public void onConnectionFail(String message, int responseCode, String detail) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        LauncherNetworkInterface.sendErrorFor(networkInterface, StringDecoder.decodeXor(""));
    }

    @Override
    public void onCanceled() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        LauncherNetworkInterface.sendErrorFor(networkInterface, StringDecoder.decodeXor(""));
    }
}
