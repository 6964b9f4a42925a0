package ocs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import a1.AppLog;

/** Where the launcher's JS calls reach the native side: the screen that runs them and the view service's handler. */
public class ServiceBridge {
	private static Activity launcher;
	private static Handler handler;

	public static void setLauncher(Activity activity) {
		launcher = activity;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static void setHandler(Handler viewHandler) {
		handler = viewHandler;
	}

	public static boolean startApplication(String packageName, String activityName, String data) {
		if (launcher == null)
			return false;
		Intent intent = StringUtil.isEmpty(activityName)
				? launcher.getPackageManager().getLaunchIntentForPackage(packageName)
				: new Intent().setClassName(packageName, activityName);
		if (intent == null)
			return false;
		if (!StringUtil.isEmpty(data))
			intent.setData(Uri.parse(data));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			launcher.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			AppLog.logException(e);
			return false;
		}
	}

	public static void openBrowser(String url, boolean newBrowser) {
		if (launcher == null)
			return;
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (newBrowser)
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		launcher.startActivity(intent);
	}

	public static void finishLauncher() {
		if (launcher != null)
			launcher.finish();
	}

	public static void logResult(String result) {
		AppLog.log(ServiceBridge.class.getSimpleName(), result);
	}

	public static void checkWVWebViewStatus() {
		AppLog.log(ServiceBridge.class.getSimpleName(), String.valueOf(handler != null));
	}

	public static void checkWVWebViewVisible() {
		AppLog.log(ServiceBridge.class.getSimpleName(), String.valueOf(handler != null));
	}
}
