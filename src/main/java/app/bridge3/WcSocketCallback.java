package app.bridge3;

import app.socket.MultiSocketConnection;

import app.caption.ConfigHolder;
import app.caption.WCSocketInterface;

public class WcSocketCallback implements MultiSocketConnection.SocketListener {
    public final WCSocketInterface socketInterface;

    public WcSocketCallback(WCSocketInterface wcsi) {
        this.socketInterface = wcsi;
    }

    @Override
    public void socketSendMsg(int what, String msg, Object obj) {
        ConfigHolder config = obj != null ? (ConfigHolder) obj : null;
        WCSocketInterface.dispatchAlertFor(socketInterface, what, msg, config);
    }

    @Override
    public void socketDisconnect() {
        WCSocketInterface.getCallback(socketInterface).onFinishService();
    }

    @Override
    public void socketDisconnectTelephony() {
        WCSocketInterface.releaseAllFor(socketInterface);
    }
}
