/*
 * Stores a client after a connection request succeeds: storeClientFor receives the settings and
 * uuid, and its returned string is passed on through sendErrorFor. Failure and cancellation skip
 * storing and send a fixed string, so every outcome ends in one sendErrorFor call.
 */
package app.bridge3;

import E0.ConnectionRequests;
import E0.LauncherNetworkInterface;

import app.env.util.DebugLog2;
import app.keys.AppSettings;

public class NetworkResultCallback implements ConnectionRequests.ConnectionCallback {
    public final LauncherNetworkInterface networkInterface;

    public NetworkResultCallback(LauncherNetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }

    @Override
    public void onConnectionResult(AppSettings settings, String uuid) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        String result = LauncherNetworkInterface.storeClientFor(networkInterface, settings, uuid);
        LauncherNetworkInterface.sendErrorFor(networkInterface, result);
    }

    @Override
    public void onConnectionFail(String message, int responseCode, String additionalInfo) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        LauncherNetworkInterface.sendErrorFor(networkInterface, StringDecoder.decodeXor(""));
    }

    @Override
    public void onCanceled() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        LauncherNetworkInterface.sendErrorFor(networkInterface, StringDecoder.decodeXor(""));
    }
}
