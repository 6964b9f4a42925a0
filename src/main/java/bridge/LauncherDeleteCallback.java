package bridge;

import E0.ConnectionRequests;
import E0.LauncherNetworkInterface;

import app.bridge3.StringDecoder;
import app.env.util.DebugLog2;
import app.keys.AppSettings;

/**
 * Hears the server's answer to a delete request: the device's registration is dropped and made anew; with
 * SHOWLOADING the result code is passed on.
 */
public class LauncherDeleteCallback implements ConnectionRequests.ConnectionCallback {
    public final LauncherNetworkInterface networkInterface;
    public final boolean showLoading;

    public LauncherDeleteCallback(LauncherNetworkInterface networkInterface, boolean showLoading) {
        this.networkInterface = networkInterface;
        this.showLoading = showLoading;
    }

    @Override
    public void onConnectionResult(AppSettings settings, String resultCode) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + resultCode);
        LauncherNetworkInterface.resetLauncherDataFor(networkInterface);
        if (showLoading) LauncherNetworkInterface.sendErrorFor(networkInterface, resultCode);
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
