package com.soltato.magicvkeypad.activitytype;

import android.view.View;

/**
 * A long press on delete clears the whole input.
 */
class LongClickListener implements View.OnLongClickListener {
	private final DSCharActivity activity;

	LongClickListener(DSCharActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.setPinReset();
		return true;
	}
}
