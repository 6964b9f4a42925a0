package com.soltato.magicvkeypad;

import android.content.Context;

/**
 * Status bar facts: touch coordinates are screen-based, views in the window start below it.
 */
public class StatusBarHelper {
	private final Context context;

	public StatusBarHelper(Context context) {
		this.context = context;
	}

	public int getStatusBarHeight() {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
