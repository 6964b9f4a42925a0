package ocs;

import android.app.Activity;

/**
 * The popup on screen, so that a new one closes it.
 */
public class PopupHolder {

	private static Activity activity;

	public static synchronized Activity getActivity() {
		return activity;
	}

	public static synchronized void setActivity(Activity popup) {
		activity = popup;
	}
}
