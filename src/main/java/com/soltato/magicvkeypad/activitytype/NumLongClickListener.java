package com.soltato.magicvkeypad.activitytype;

import android.view.View;

/**
 * A long press on delete clears the whole input.
 */
class NumLongClickListener implements View.OnLongClickListener {
	private final DSNumActivity activity;

	NumLongClickListener(DSNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.setPinReset();
		return true;
	}
}
