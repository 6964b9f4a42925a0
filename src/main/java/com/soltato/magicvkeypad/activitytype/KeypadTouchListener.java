package com.soltato.magicvkeypad.activitytype;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

/**
 * A digit or letter key touched (TalkBack off): while pressed, the big button shows the key above
 * the finger; the character is typed when the finger lifts. One key at a time: a second finger is
 * ignored until the first lifts.
 */
class KeypadTouchListener implements View.OnTouchListener {
	private final DSCharActivity activity;

	KeypadTouchListener(DSCharActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		DSCharActivity a = activity;
		int index = KeypadClickListener.keyIndex(a, v);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				if (!a.isFirstTouch) {
					return true;
				}
				a.isFirstTouch = false;
				v.setPressed(true);
				a.setBigButton(event.getRawX(), event.getRawY(), (ImageButton) v, true, index);
				a.bigButton.setVisibility(View.VISIBLE);
				return true;
			case MotionEvent.ACTION_UP:
				v.setPressed(false);
				a.bigButton.setVisibility(View.GONE);
				a.isFirstTouch = true;
				KeypadClickListener.type(a, a.charkeySetting.getKeyChar(a.mTaskFragment.getKeyboardType(), index));
				return true;
			case MotionEvent.ACTION_CANCEL:
				v.setPressed(false);
				a.bigButton.setVisibility(View.GONE);
				a.isFirstTouch = true;
				return true;
			default:
				return true;
		}
	}
}
