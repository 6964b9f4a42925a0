package com.soltato.magicvkeypad;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * A headless fragment retained across configuration changes, holding a keypad screen's input
 * (encrypted data, dummy data, the text shown) and its key order, so a recreated screen goes on
 * where it was.
 */
public class KeypadTaskFragment extends Fragment {
	private byte[] encData = null;
	private String dummyData = "";
	private String pinText = "";
	private List<Byte> keyValues = null;
	private Integer[][] randomValues = null;
	/** 201 lower case, 202 upper case, 204 symbols (KeypadSettings). */
	private int keyboardType = 201;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}

	public byte[] getEncData() {
		return encData;
	}

	public void setEncData(byte[] encData) {
		this.encData = encData;
	}

	/**
	 * Drops the last typed character, its shown character and its dummy chunk (ten characters).
	 * False when nothing is left, which the screen clears as a whole.
	 */
	public boolean deleteLast(CryptoUtil cryptoUtil) {
		encData = cryptoUtil.removeLast(encData);
		if (encData == null) {
			return false;
		}
		pinText = pinText.isEmpty() ? pinText : pinText.substring(0, pinText.length() - 1);
		dummyData = dummyData.substring(0, Math.max(0, dummyData.length() - 10));
		return true;
	}

	public String getDummyData() {
		return dummyData;
	}

	public void setDummyData(String dummyData) {
		this.dummyData = dummyData;
	}

	public String getPinText() {
		return pinText;
	}

	public void setPinText(String pinText) {
		this.pinText = pinText;
	}

	/** The number keypad's name for the text shown. */
	public String getInsertedText() {
		return pinText;
	}

	public void setInsertedText(String text) {
		this.pinText = text;
	}

	public List<Byte> getKeyValues() {
		return keyValues;
	}

	public void setKeyValues(List<Byte> keyValues) {
		this.keyValues = keyValues;
	}

	public Integer[][] getRandomValues() {
		return randomValues;
	}

	public void setRandomValues(Integer[][] randomValues) {
		this.randomValues = randomValues;
	}

	public int getKeyboardType() {
		return keyboardType;
	}

	public void setKeyboardType(int keyboardType) {
		this.keyboardType = keyboardType;
	}
}
