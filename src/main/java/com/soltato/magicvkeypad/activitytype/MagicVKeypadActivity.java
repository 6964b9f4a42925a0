/*
 * Gathers keypad options from the caller and launches DSNumActivity or DSCharActivity for a
 * result, passing the options as intent extras. It also wraps the shared KeypadEngine instance for
 * init, release, decryption and key setup. Options reset to their defaults after each launch, so
 * they must be set again before the next start. Calls are expected in order:
 * initializeMagicVKeypad, then setters, then start, then finalizeMagicVKeypad.
 */
package com.soltato.magicvkeypad.activitytype;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.soltato.magicvkeypad.EarPhoneReceiver;
import com.soltato.magicvkeypad.KeypadEngine;

public class MagicVKeypadActivity {
	private Context context = null;
	private Intent intent = null;
	private int maskingSetting = 2;
	private int maxLength = -1;
	private Boolean screenshotEnabled = true, portraitFixed = false, useReplace = true;
	/**
	 * Makes initializeMagicVKeypad call engine.init only once until finalizeMagicVKeypad sets it
	 * back to true.
	 */
	private Boolean needsInit = true;
	private String fieldName = null, titleText = null;
	private boolean useSpeaker = false;
	private String version = "1.0.0";
	private String nativeLibDir = null;

	private String keyName = null;
	private KeypadEngine engine;
	
	public MagicVKeypadActivity(Context context) {
		this.context = context;
		engine = KeypadEngine.getInstance();
	}
	
	/**
	 * Leaves fieldName, keyName, nativeLibDir and the static EarPhoneReceiver flags unchanged, so
	 * those persist across launches.
	 */
	private void resetState() {
		useSpeaker = false;
		maskingSetting = 2;
		maxLength = -1;
		screenshotEnabled = true;
		portraitFixed = false; 
		useReplace = true;
		titleText = null;
		useSpeaker = false;
	}

	public byte[] decryptData(byte[] encData) {
		return engine.decrypt(encData);
	}

	/**
	 * The engine is released only if a key was stored by initializeMagicVKeypad.
	 */
	public void finalizeMagicVKeypad() {
		if(keyName != null) {
			engine.release();
		}
		
		keyName = null;
		needsInit = true;
		useSpeaker = false;
	}

	public String getDummyData(Intent intent) {
		String dummyData = intent.getStringExtra("dummyData");
		return dummyData;
	}

	/**
	 * Returns null when decryptKey throws, so callers must check for null.
	 */
	public byte[] getEncSymmetricKey(String aes256keyBase64) {
		byte[] encSymmetricKey = null;
		try{
			encSymmetricKey = engine.decryptKey(aes256keyBase64);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return encSymmetricKey;
	}

	public byte[] getEncryptData(Intent intent) {
		return intent.getByteArrayExtra("encData");
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * The key is stored on every call, but the result is -1 without calling init when already
	 * initialized.
	 */
	public int initializeMagicVKeypad(String key) {
		keyName = key;
		int ret = -1;
		if(needsInit){
			ret = engine.init(context, key, nativeLibDir);
			needsInit = false;
		}

		return ret;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFunction(int maskFunction, int _maxLength) {
		maskingSetting = maskFunction;
		maxLength = _maxLength;
	}

	public void setMasking(int maskFunction) {
		maskingSetting = maskFunction;
	}

	public void setMaxLength(int _maxLength) {
		maxLength = _maxLength;
	}

	public void setNativeLibDir(String dir) {
		nativeLibDir = dir;
	}

	public void setNoScreenshot() {
		screenshotEnabled = false;
	}

	public void setNoUseReplace() {
		useReplace = false;
	}

	public void setPortraitFixed(){
		portraitFixed = true;
	}

	/**
	 * Base64.decode throws IllegalArgumentException on bad input, and errors from setPublicKey
	 * propagate to the caller.
	 */
	public void setPublickeyForE2E(String fpublickey, boolean useKeyOnly) throws Exception {
		engine.setPublicKey(Base64.decode(fpublickey, Base64.DEFAULT), useKeyOnly);
	}

	public void setTitleText(String logoTitle) {
		titleText = logoTitle;
	}

	/**
	 * Passing false clears only the local field; the static speaker flags stay true once set.
	 */
	public void setUseSpeaker(boolean use) {
		useSpeaker = use;
		if(use) {
			EarPhoneReceiver.speakerEnabled = true;
			EarPhoneReceiver.forceSpeaker = true;
		}
	}

	/**
	 * Calls engine.init on every launch whatever needsInit says, and does not pass the
	 * setUseReplace extra. The context must be an Activity or the cast fails.
	 */
	public void startCharKeypad(int requestCode) {
		engine.init(context, keyName, nativeLibDir);

		intent = new Intent(context, DSCharActivity.class);
		intent.putExtra("setMasking", maskingSetting);
		intent.putExtra("setMaxLength", maxLength);
		intent.putExtra("setScreenshot", screenshotEnabled);
		intent.putExtra("setPortraitFixed", portraitFixed);
		intent.putExtra("setLogoTitle", titleText);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		((Activity) context).startActivityForResult(intent, requestCode);
		resetState();
	}

	public void startNumKeypad(int requestCode) {
		engine.init(context, keyName, nativeLibDir);
		
		intent = new Intent(context, DSNumActivity.class);
		intent.putExtra("setMasking", maskingSetting);
		intent.putExtra("setMaxLength", maxLength);
		intent.putExtra("setUseReplace", useReplace);
		intent.putExtra("setScreenshot", screenshotEnabled);
		intent.putExtra("setPortraitFixed", portraitFixed);
		intent.putExtra("setLogoTitle", titleText);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		((Activity) context).startActivityForResult(intent, requestCode);
		// Runs after the launch, so the intent already holds this call's options before they
		// return to their defaults.
		resetState();
	}
}
