package com.soltato.magicvkeypad.activitytype;

import android.app.Activity;
import android.view.View;

/**
 * Confirm and cancel of the number keypad. Confirm hands the encrypted input (E2E-encrypted when a
 * public key is set) and the dummy data back to the caller; cancel hands back null and "".
 */
class NumButtonClickListener implements View.OnClickListener {
	private final DSNumActivity activity;

	NumButtonClickListener(DSNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == activity.searchResourceID.getId(activity.searchResourceID.numButtonId)) {
			confirm(activity);
		} else {
			cancel(activity);
		}
	}

	static void confirm(DSNumActivity a) {
		a.isCharOrNum = false;
		a.setE2EEncDataIsExistPubKey();
		a.intent.putExtra("encData", a.mTaskFragment.getEncData());
		a.intent.putExtra("dummyData", a.mTaskFragment.getDummyData());
		a.setResult(Activity.RESULT_OK, a.intent);
		a.finish();
	}

	static void cancel(DSNumActivity a) {
		a.isCharOrNum = false;
		a.encData = null;
		a.intent.putExtra("encData", (byte[]) null);
		a.intent.putExtra("dummyData", "");
		a.setResult(Activity.RESULT_CANCELED, a.intent);
		a.finish();
	}
}
