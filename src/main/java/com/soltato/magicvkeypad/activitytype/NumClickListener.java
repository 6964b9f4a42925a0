package com.soltato.magicvkeypad.activitytype;

import android.view.View;

import com.soltato.magicvkeypad.KeypadSettings;
import com.soltato.magicvkeypad.ResourceIdFinder;

/**
 * The number keypad's function keys: delete (both orientations), replace (a new key order),
 * the input boxes' clear buttons, and the landscape keypad's confirm and cancel.
 */
class NumClickListener implements View.OnClickListener {
	private final DSNumActivity activity;

	NumClickListener(DSNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DSNumActivity a = activity;
		ResourceIdFinder ids = a.searchResourceID;
		int id = v.getId();
		if (id == ids.getId(ids.keyDeleteId) || id == ids.getId(ids.numLongId)) {
			deleteLast(a);
		} else if (id == ids.getId(ids.keyReplaceId) || id == ids.getId(ids.rowKeyReplaceId)) {
			a.mTaskFragment.setKeyValues(KeypadSettings.createKeyValues());
			a.numkeySetting.setupKeyboard(a.numKey, a.rowNumKey, a.useReplace, a.mTaskFragment.getKeyValues());
			a.settingContentDescription();
		} else if (id == ids.getId(ids.insertBoxDeleteId) || id == ids.getId(ids.rowInsertBoxDeleteId)) {
			a.setPinReset();
		} else if (id == ids.getId(ids.numButton3Id)) {
			NumButtonClickListener.confirm(a);
		} else if (id == ids.getId(ids.numButton4Id)) {
			NumButtonClickListener.cancel(a);
		}
	}

	private static void deleteLast(DSNumActivity a) {
		if (!a.mTaskFragment.deleteLast(a.cryptoUtil)) {
			a.setPinReset();
			return;
		}
		a.encData = a.mTaskFragment.getEncData();
		a.blank = a.mTaskFragment.getInsertedText();
		a.dummyData = a.mTaskFragment.getDummyData();
		a.insertPin.setText(a.blank);
		a.rowInsertPin.setText(a.blank);
	}
}
