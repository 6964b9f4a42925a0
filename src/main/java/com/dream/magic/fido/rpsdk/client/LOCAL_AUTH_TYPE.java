/*
 * Lists local authentication kinds. Each constant holds a distinct single-bit value, returned by
 * getLocalType, so several can be ORed into one int.
 */
package com.dream.magic.fido.rpsdk.client;

/**
 * @brief LOCAL_AUTH_TYPE 기능
 * 
 */
public enum LOCAL_AUTH_TYPE {
	  LOCAL_FINGERPRINT_TYPE(0x0001)
	, LOCAL_PATTERN_TYPE(0x0002)
	, LOCAL_PACODE_TYPE(0x0004)
	, LOCAL_FACE_TYPE(0x0010)
    , LOCAL_BIOMETRIC_TYPE(0x0100)
    ;
	
	private int mTypeNum;
	LOCAL_AUTH_TYPE(int typeNum) {
		mTypeNum = typeNum;
	}
	public final int getLocalType() {
		return mTypeNum;
	}
}
