package com.soltato.magicvkeypad.activitytype;

import android.view.View;

/**
 * Confirm and cancel Buttons of the character keypad.
 */
class ButtonClickListener implements View.OnClickListener {
	private final DSCharActivity activity;

	ButtonClickListener(DSCharActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == activity.searchResourceID.getId(activity.searchResourceID.keyButton6)) {
			activity.clickConfirmButton();
		} else {
			activity.clickCancelButton();
		}
	}
}
