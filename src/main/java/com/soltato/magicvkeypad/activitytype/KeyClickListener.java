package com.soltato.magicvkeypad.activitytype;

import android.view.View;

import com.soltato.magicvkeypad.KeypadSettings;
import com.soltato.magicvkeypad.ResourceIdFinder;

/**
 * The character keypad's function keys: shift (lower/upper case), change (letters/symbols), space,
 * delete, replace (new places for the blank keys), close (cancel), the input boxes' clear buttons
 * and the landscape input box's confirm and cancel.
 */
class KeyClickListener implements View.OnClickListener {
	private final DSCharActivity activity;

	KeyClickListener(DSCharActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DSCharActivity a = activity;
		ResourceIdFinder ids = a.searchResourceID;
		int id = v.getId();
		if (id == ids.getId(ids.keyShiftButton)) {
			if (a.isEnglish) {
				a.numberOfShiftClick++;
				a.isSmallLetter = !a.isSmallLetter;
				setKeyboardType(a, a.isSmallLetter ? KeypadSettings.LOWER_CASE : KeypadSettings.UPPER_CASE);
			}
		} else if (id == ids.getId(ids.keyButton2)) {
			a.isEnglish = !a.isEnglish;
			a.isSmallLetter = true;
			setKeyboardType(a, a.isEnglish ? KeypadSettings.LOWER_CASE : KeypadSettings.SYMBOLS);
		} else if (id == ids.getId(ids.keyButton1)) {
			KeypadClickListener.type(a, (byte) ' ');
		} else if (id == ids.getId(ids.keyButton4)) {
			deleteLast(a);
		} else if (id == ids.getId(ids.keyButton5)) {
			a.charkeySetting.initRandomKeys();
			a.mTaskFragment.setRandomValues(a.getAllRandomValue());
			setKeyboardType(a, a.mTaskFragment.getKeyboardType());
		} else if (id == ids.getId(ids.insertBoxDeleteButton) || id == ids.getId(ids.rowInsertBoxDeleteButton)) {
			a.setPinReset();
		} else if (id == ids.getId(ids.keyButton8)) {
			a.clickConfirmButton();
		} else if (id == ids.getId(ids.keyButton3) || id == ids.getId(ids.keyButton9)) {
			a.clickCancelButton();
		}
	}

	/** Shows the keys of this keyboard type and keeps it for a recreated screen. */
	private static void setKeyboardType(DSCharActivity a, int keyboardType) {
		a.charkeySetting.applyKeyLayout(a.keyCpNum, a.keyCpChar);
		if (keyboardType == KeypadSettings.UPPER_CASE) {
			a.charkeySetting.setUpperCaseLayout(a.keyCpNum, a.keyCpChar);
		} else if (keyboardType == KeypadSettings.SYMBOLS) {
			a.charkeySetting.setAltLayout(a.keyCpNum, a.keyCpChar);
		}
		a.mTaskFragment.setKeyboardType(keyboardType);
	}

	private static void deleteLast(DSCharActivity a) {
		if (!a.mTaskFragment.deleteLast(a.cryptoUtil)) {
			a.setPinReset();
			return;
		}
		a.encData = a.mTaskFragment.getEncData();
		a.blank = a.mTaskFragment.getPinText();
		a.dummyData = a.mTaskFragment.getDummyData();
		a.charInsertPin.setText(a.blank);
		a.rowCharInsertPin.setText(a.blank);
	}
}
