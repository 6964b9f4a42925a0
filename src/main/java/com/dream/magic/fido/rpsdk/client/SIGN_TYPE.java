/*
 * Lists two signature formats; getSignType returns their flag values, 1 and 2.
 */
package com.dream.magic.fido.rpsdk.client;

/**
 * @brief SIGN_TYPE 기능
 * 
 */
public enum SIGN_TYPE {
	  CMS_SIGN(0x0001)
	, CRYPT_SIGN(0x0002)
    ;
	
	private int mTypeNum;
	SIGN_TYPE(int typeNum) {
		mTypeNum = typeNum;
	}
	public final int getSignType() {
		return mTypeNum;
	}
}
