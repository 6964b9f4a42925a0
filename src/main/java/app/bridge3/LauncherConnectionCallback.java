package app.bridge3;

import E0.ConnectionRequests;
import E0.LauncherNetworkInterface;

import app.env.util.DebugLog2;
import app.keys.AppSettings;
import callquest.CallQuestService;

/**
 * Hears the server's answer to a service request: hands its service list to a CallQuest service for the number the
 * push named, then passes the result code on.
 */
public class LauncherConnectionCallback implements ConnectionRequests.ConnectionCallback {
    public final LauncherNetworkInterface networkInterface;

    public LauncherConnectionCallback(LauncherNetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
    }

    @Override
    public void onConnectionResult(AppSettings settings, String resultCode) {
        DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        CallQuestService service = new CallQuestService(LauncherNetworkInterface.getContext(networkInterface),
                LauncherNetworkInterface.getPayloadData(networkInterface).getMdn());
        String result = LauncherNetworkInterface.handleServiceRegistrationFor(networkInterface, service, settings, resultCode);
        LauncherNetworkInterface.sendErrorFor(networkInterface, result);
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
