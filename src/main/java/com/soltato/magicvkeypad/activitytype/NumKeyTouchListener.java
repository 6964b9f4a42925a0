package com.soltato.magicvkeypad.activitytype;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

/**
 * A digit key touched: a key-tap vibration; the touch goes on to the click.
 */
class NumKeyTouchListener implements View.OnTouchListener {
	private final DSNumActivity activity;

	NumKeyTouchListener(DSNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
		}
		return false;
	}
}
