/*
 * Turns socket events into WVSocketInterface actions: a disconnect finishes the service through
 * its callback, a telephony disconnect stops its connection, and messages are passed through.
 */
package app.bridge3;

import app.socket.MultiSocketConnection;

import app.webview.WVResult;
import app.webview.WVSocketInterface;

public class SocketEventRelay implements MultiSocketConnection.SocketListener {

	public final WVSocketInterface socketInterface;

	public SocketEventRelay(WVSocketInterface socketInterface) {
		this.socketInterface = socketInterface;
	}

	@Override
	public void socketDisconnect() {
		WVSocketInterface.getCallback(socketInterface).onFinishService();
	}

	@Override
	public void socketDisconnectTelephony() {
		WVSocketInterface.stopConnectionOf(socketInterface);
	}

	@Override
	public void socketSendMsg(int what, String json, Object o){
		WVResult result = null;
		// A non-null object must be a WVResult or the cast throws; null is forwarded as null.
		if(o != null) {
			result = (WVResult) o;
		}
		WVSocketInterface.sendSocketMessage(socketInterface, what, json, result);
	}
}
