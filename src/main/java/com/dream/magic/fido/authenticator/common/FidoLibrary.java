/*
 * Keeps, for the whole process, the KFIDO certificate chosen for signing and the signing mode.
 * getInstance creates one shared instance on first call under the class lock; the certificate
 * lives on that instance, while signType is a static field shared by every caller.
 */
package com.dream.magic.fido.authenticator.common;

import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.local.kfido.KFIDOCertInfo;

public class FidoLibrary {

	private static String TAG				= "FidoLibrary";
	private static FidoLibrary fidoLibrary	= null;

	private KFIDOCertInfo selectedKCert = null;
	/**
	 * Starts as SIGNTYPE_CMS_SIGN; setSignType writes this static field, not instance state.
	 */
	public static int signType = 1;

	public static final int SIGNTYPE_CMS_SIGN = 1;        // CMS 서명
	public static final int SIGNTYPE_CRYPT_SIGN = 2;    // Crypto 서명

	public static synchronized FidoLibrary getInstance() {
		if(fidoLibrary == null) {
			fidoLibrary = new FidoLibrary();
			FidoLogger.info(TAG, "getInstance");
		}

		return fidoLibrary;
	}

	public KFIDOCertInfo getSelectedCert() {
		return selectedKCert;
	}

	public void setSelectedCert(KFIDOCertInfo selectedCert) {
		this.selectedKCert = selectedCert;
	}

	public void setSignType(int type) {
		signType = type;
	}
}
