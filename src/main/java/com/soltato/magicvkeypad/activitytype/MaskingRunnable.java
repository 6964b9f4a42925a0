package com.soltato.magicvkeypad.activitytype;

/**
 * Masking mode 3: shows the saved text, whose last character is already masked, once the typed
 * character has been visible for a while.
 */
class MaskingRunnable implements Runnable {
	private final DSNumActivity activity;

	MaskingRunnable(DSNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.insertPin.setText(activity.mTaskFragment.getInsertedText());
		activity.rowInsertPin.setText(activity.mTaskFragment.getInsertedText());
	}
}
