package a1;

import android.util.Log;

public class AppLog {
	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void logDebug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void logException(Exception e) {
		Log.e(AppLog.class.getSimpleName(), "", e);
	}
}
