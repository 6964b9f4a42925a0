package com.soltato.magicvkeypad.activitytype;

import android.view.MotionEvent;
import android.view.View;

/**
 * Landscape keypad background: a finger that slides off a key and lifts there takes the big button
 * away and frees the keypad for the next key.
 */
class LayoutTouchListener implements View.OnTouchListener {
	private final DSCharActivity activity;

	LayoutTouchListener(DSCharActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			activity.bigButton.setVisibility(View.GONE);
			activity.isFirstTouch = true;
		}
		return false;
	}
}
