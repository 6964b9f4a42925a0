package ocs;

import com.pririra.launcher.jsg.JSCallFun;
import com.pririra.launcher.view.LauncherWebView;

/** The launcher page's bridge: the module's JS functions, with the screen they run on known to the native side. */
public class LauncherWebViewJsInterface extends JSCallFun {
	public LauncherWebViewJsInterface(LauncherWebView activity) {
		super(activity);
		ServiceBridge.setLauncher(activity);
	}
}
