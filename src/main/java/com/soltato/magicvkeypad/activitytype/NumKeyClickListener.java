package com.soltato.magicvkeypad.activitytype;

import android.view.View;

/**
 * A digit key: adds the digit the key stands for (its place in the key order) to the encrypted
 * input, up to pinMaxLength (-1: no limit).
 */
class NumKeyClickListener implements View.OnClickListener {
	private final DSNumActivity activity;

	NumKeyClickListener(DSNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DSNumActivity a = activity;
		for (int j = 0; j < a.numKey.length; j++) {
			if (a.numKey[j] == v || a.rowNumKey[j] == v) {
				byte[] encData = a.mTaskFragment.getEncData();
				if (a.pinMaxLength >= 0 && a.cryptoUtil.length(encData) >= a.pinMaxLength) {
					return;
				}
				byte digit = (byte) ('0' + a.numkeySetting.getKeyValues().get(j));
				a.encData = a.cryptoUtil.append(encData, digit);
				a.mTaskFragment.setEncData(a.encData);
				a.masking();
				return;
			}
		}
	}
}
