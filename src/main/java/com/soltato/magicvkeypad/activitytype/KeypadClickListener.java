package com.soltato.magicvkeypad.activitytype;

import android.view.View;

/**
 * A digit or letter key clicked (TalkBack on): types the key's character in the current keyboard
 * type, up to pinMaxLength (-1: no limit).
 */
class KeypadClickListener implements View.OnClickListener {
	private final DSCharActivity activity;

	KeypadClickListener(DSCharActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int index = keyIndex(activity, v);
		if (index >= 0) {
			type(activity, activity.charkeySetting.getKeyChar(activity.mTaskFragment.getKeyboardType(), index));
		}
	}

	/** 0..9 a digit key, 10..35 a letter key, -1 another view. */
	static int keyIndex(DSCharActivity a, View v) {
		for (int i = 0; i < a.keyCpNum.length; i++) {
			if (a.keyCpNum[i] == v) {
				return i;
			}
		}
		for (int i = 0; i < a.keyCpChar.length; i++) {
			if (a.keyCpChar[i] == v) {
				return a.keyCpNum.length + i;
			}
		}
		return -1;
	}

	static void type(DSCharActivity a, byte value) {
		byte[] encData = a.mTaskFragment.getEncData();
		if (a.pinMaxLength >= 0 && a.cryptoUtil.length(encData) >= a.pinMaxLength) {
			return;
		}
		a.encData = a.cryptoUtil.append(encData, value);
		a.mTaskFragment.setEncData(a.encData);
		a.maskingValue();
	}
}
