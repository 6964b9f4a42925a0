/*
 * Completes a registration after a connection request. On success it hands the settings, the
 * returned uuid and the token captured at construction to the network interface, and forwards
 * whatever string that returns through sendErrorFor. Failure and cancellation each send a fixed
 * string instead.
 */
package app.bridge3;

import E0.LauncherNetworkInterface;
import E0.ConnectionRequests;

import app.keys.AppSettings;
import app.env.util.DebugLog2;

public class NetworkCallback implements ConnectionRequests.ConnectionListener {
    public final LauncherNetworkInterface networkInterface;
    public final String token;

    public NetworkCallback(LauncherNetworkInterface networkInterface, String token) {
        this.networkInterface = networkInterface;
        this.token = token;
    }

    @Override
    public void onConnectionResult(AppSettings settings, String uuid, Object o) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        // The extra Object argument is not read; only settings, uuid and the stored token go on.
        String result = LauncherNetworkInterface.handleRegistrationCompleteFor(networkInterface, settings, uuid, token);
        LauncherNetworkInterface.sendErrorFor(networkInterface, result);
    }

    @Override
    public void onConnectionFail() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        LauncherNetworkInterface.sendErrorFor(networkInterface, StringDecoder.decodeXor(""));
    }

    @Override
    public void onCanceled() {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        LauncherNetworkInterface.sendErrorFor(networkInterface, StringDecoder.decodeXor(""));
    }
}
