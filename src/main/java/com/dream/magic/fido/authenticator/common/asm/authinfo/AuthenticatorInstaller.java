/*
 * Installs and removes one fingerprint authenticator for the FIDO ASM layer. Registration checks
 * device support, loads a metadata statement and builds the key material. If hardware key storage
 * exists, it first encrypts the private key material with a fresh wrap key, then encrypts that
 * wrap key under a hardware RSA key. It then writes everything through ResourceHelper inside
 * paired transactions on the two databases. Unregistration removes the stored data and key record
 * the same way, then deletes the hardware key pair.
 */
package com.dream.magic.fido.authenticator.common.asm.authinfo;

import android.content.Context;
import android.util.Base64;

import com.dream.magic.fido.authenticator.ResourceHelper;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.crypto.AndroidKeyStore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.common.auth.utility.MetadataStatementParser;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.metadata.MetadataStatement;
import com.dream.magic.fido.uaf.util.ByteHelper;

import java.security.interfaces.RSAPublicKey;

/**
 * Holds no instance state, so register and unregister rely on the shared constants below and must
 * use the same key alias for the hardware entry to be found again.
 */
public class AuthenticatorInstaller {
	private static final String tag = ""; //$NON-NLS-1$
	
	//TODO : Authenticator 정보 변경시 필요한 데이터
	private final static String AAID = "";
	private final static String METADATA_FILE_NAME = "";
	private final static String AAID_KEY_ID = "";
	
	
	/**
	 * Used as the only element of the EC key array passed to saveAuthenticatorData.
	 */
	private static final byte[] emptyBytes = {};
	
	/**
	 * Each step returns false at its first failure, and it returns true only after both
	 * transactions have been marked successful and ended.
	 */
	public static boolean registerAuthenticator(Context context) {
		if(ASMInstallAuth.isAvailableInstallAuth(context, 101) == false) {
			FidoLogger.info(tag, "\uc9c0\uc6d0 \ud558\uc9c0 \uc54a\ub294 \ub514\ubc14\uc774\uc2a4"); //$NON-NLS-1$
			return false;
		}
		
		MetadataStatement metadata = MetadataStatementParser.parseMetadataStatement(METADATA_FILE_NAME);
		if(metadata == null) {
			FidoLogger.info(tag, "\uba54\ud0c0\ub370\uc774\ud0c0 \ud30c\uc77c \uc77d\uae30\uac00 \uc2e4\ud328\ud568"); //$NON-NLS-1$
			return false;
		}
		
		byte[][] ecKeys = {emptyBytes};
		if(ecKeys[0] == null) {
			return false;
		}
		
		byte[] priKeyMaterial = Base64.decode("", Base64.DEFAULT);
		if(priKeyMaterial == null) {
			return false;
		}
		
		byte[] wrapKey;
		try {
			wrapKey = CryptoHelper.generateWrapKey();
		} catch (AuthException e) {
			FidoLogger.error(tag, e.getMessage());
			return false;
		}
		
		// The private key material is encrypted with the raw wrap key before wrapKey is
		// overwritten with its RSA-encrypted form; reversing these steps would encrypt with
		// ciphertext. Without hardware support, both values are saved as produced above.
		if(AndroidKeyStore.isHWSupported()) {
			try {
				RSAPublicKey authPubKey = AndroidKeyStore.setHWAuthKeyPair(AAID_KEY_ID);
				priKeyMaterial = CryptoHelper.encryptwithWrapKey(context, wrapKey, priKeyMaterial);
				
				FidoLogger.info(tag, metadata.getAaid() + " before wrapKey");
				wrapKey = AndroidKeyStore.encryptRawKey(authPubKey, wrapKey);
				FidoLogger.info(tag, metadata.getAaid() + " after wrapKey: " + ByteHelper.byteArrayToHexString(wrapKey));
				
				FidoLogger.info(tag, "Android Key Store\uc5d0 \ud0a4 \uc800\uc7a5");
			} catch (AuthException e) {
				FidoLogger.error(tag, e.getMessage());
				return false;
			}
		}
		
		
		try {
			AuthDBHelper authDb = AuthDBHelper.getInstance(context);
			ASMDBHelper asmDb = ASMDBHelper.getInstance(context);
			// The index is read before the transactions open and later narrowed to a byte, which
			// keeps only the low 8 bits (300 would become 44).
			short index = asmDb.getAuthIndex();
			
			// Both transactions stay open together, and every early return below ends both without
			// marking either successful.
			authDb.beginTransaction();
			asmDb.beginTransaction();
			
			if(ResourceHelper.saveAuthenticatorData(context, metadata, priKeyMaterial, 
					ecKeys, wrapKey, (short)64, 
					(byte)10, (short)2) == false) {
				authDb.endTransaction();
				asmDb.endTransaction();
				return false;
			}
			
			if(ResourceHelper.saveAuthenticatorInfo(context, metadata, 2, "DREAM Finger Authenticator", "DREAM Finger Authenticator for RSASSA_PSS_SHA256_RAW") == false) {
				authDb.endTransaction();
				asmDb.endTransaction();
				return false;
			}
			
			if(authDb.updateAuthenticatorIndex(metadata.getAaid().getBytes(), (byte)index) == false) {
				authDb.endTransaction();
				asmDb.endTransaction();
				return false;
			}
			FidoLogger.info(tag, metadata.getAaid() + " index: " + index);
			
			// Both are marked successful before either ends, so neither commits alone on this
			// path.
			authDb.setTransactionSuccessful();
			asmDb.setTransactionSuccessful();
			authDb.endTransaction();
			asmDb.endTransaction();
		} catch (Exception e) {
			FidoLogger.error(tag, e.getMessage());
			return false;
		}
		
		return true;
	}
	
	/**
	 * Removes the database records and the key record inside the paired transactions before
	 * touching the hardware keystore.
	 */
	public static boolean unregisterAuthenticator(Context context) {
		
		try {
			AuthDBHelper authDb = AuthDBHelper.getInstance(context);
			ASMDBHelper asmDb = ASMDBHelper.getInstance(context);
			authDb.beginTransaction();
			asmDb.beginTransaction();
			
			if(ResourceHelper.removeAuthenticatorData(context, AAID.getBytes()) == false) {
				FidoLogger.info(tag, "\uc778\uc99d\uc7a5\uce58 DB \uc0ad\uc81c\uac00 \uc2e4\ud328\ud568"); //$NON-NLS-1$
				authDb.endTransaction();
				asmDb.endTransaction();
				return false;
			}
			
			if(ResourceHelper.removeAuthenticatorKey(context, AAID_KEY_ID) == false) {
				FidoLogger.info(tag, ""); //$NON-NLS-1$
				authDb.endTransaction();
				asmDb.endTransaction();
				return false;
			}
			
			authDb.setTransactionSuccessful();
			asmDb.setTransactionSuccessful();
			authDb.endTransaction();
			asmDb.endTransaction();
		} catch(Exception e) {
			FidoLogger.error(tag, e.getMessage());
			return false;
		}

		
		// A failed hardware deletion is only logged, and the method still returns true because the
		// database records are already gone.
		if(AndroidKeyStore.isHWSupported()) {
			try {
				AndroidKeyStore.deleteHWAuthKeyPair(AAID_KEY_ID);
			} catch (AuthException e) {
				FidoLogger.error(tag, e.getMessage());
			}
		}
		
		return true;
	}
}
