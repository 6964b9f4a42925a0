/*
 * Adapts browser events to a WVClientManager. Alerts go to the manager's handler as messages, and
 * show and hide events are only logged. Execute and terminate requests go to the manager's current
 * client when one exists, and finishing the service or disabling the view both reset the manager.
 */
package app.bridge3;

import android.os.Message;

import app.env.util.DebugLog2;
import app.webview.BrowserCallback;
import app.webview.WVClientManager;
import app.webview.WVResult;

/**
 * Relays browser callbacks to a {@link WVClientManager}.
 */
public class ClientManagerListener implements BrowserCallback {
	public final WVClientManager manager;

	public ClientManagerListener(WVClientManager manager) {
		this.manager = manager;
	}

	@Override
	public void onAlertMessage(String param) {
		Message msg = new Message();
		// Code 2000 with the alert text as obj lets the manager's handler tell this message apart
		// and process it on the handler's own thread.
		msg.what = 2000;
		msg.obj = param;
		WVClientManager.getHandler(manager).sendMessage(msg);
	}

	@Override
	public void onHideView(WVResult param) {
		// A null result is logged and skipped, so getData is reached only for a non-null result.
		if (param == null) {
			DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
			return;
		}
		DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + param.getData().toString());
	}

	/**
	 * Resets the manager.
	 */
	@Override
	public void onFinishService() {
		DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
		WVClientManager.resetManager(manager);
	}

	@Override
	public void onExecuteBrowser() {
		// With no client yet there is nothing to flag, so the call returns rather than failing.
		if (WVClientManager.getClient(manager) == null) {
			return;
		}
		WVClientManager.getClient(manager).setExecuteBrowser(true);
	}

	@Override
	public void onReceivedTerminateCommand() {
		DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
		if (WVClientManager.getClient(manager) == null) {
			return;
		}
		WVClientManager.getClient(manager).terminate();
	}

	@Override
	public void onShowView(WVResult param) {
		if (param == null) {
			DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
			return;
		}
		DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + param.getData().toString());
	}

	@Override
	public void onDisableView() {
		DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
		WVClientManager.resetManager(manager);
	}
}
