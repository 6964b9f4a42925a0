/*
 * Installs and removes one authenticator's records across the authenticator and ASM databases.
 * installAuthenticator checks device support, parses the metadata statement and generates a wrap
 * key. On hardware key stores it encrypts the metadata data with that key and then wraps the key
 * itself. It then writes the authenticator info, the ASM info and the index under transactions
 * open on both databases, committing only when all three writes succeed. uninstallAuthenticator
 * deletes both records with the same transaction pattern and then removes the hardware key pair.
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

import java.security.interfaces.RSAPublicKey;

public class AuthInfoInstaller3 {
	private static final String logTag = "";
	
	private static final byte[] emptyBytes = new byte[]{};

	/**
	 * Returns true only after every check and all three database writes succeed. Any failed check,
	 * AuthException or other exception is logged and returns false.
	 */
	public static boolean installAuthenticator(Context appContext) {
		if ( ! ASMInstallAuth.isAvailableInstallAuth(appContext, 0x0069)) {
			FidoLogger.info(logTag, "지원 하지 않는 디바이스");
			return false;
		}
		MetadataStatement metadataStmt = MetadataStatementParser.parseMetadataStatement("");
		if( metadataStmt == null )
		{
			FidoLogger.info(logTag, "메타데이타 파일 읽기가 실패함");
			return false;
		}
		byte[][] ca_root_keys = { emptyBytes };
		if(ca_root_keys[0] == null) return false;

		byte[] metadata_data = Base64.decode("", Base64.DEFAULT);
		if( metadata_data == null ) return false;

		byte[] wrap_key;
		try {
			wrap_key = CryptoHelper.generateWrapKey();
		} catch (AuthException e) {
			FidoLogger.error(logTag, e.getMessage());
			return false;
		}

		// With a hardware key store, the wrap key itself is encrypted by the hardware-backed RSA key
		if(AndroidKeyStore.isHWSupported())
		{
			try {
				RSAPublicKey rsaPubKey = AndroidKeyStore.setHWAuthKeyPair("");

				FidoLogger.info(logTag, metadataStmt.getAaid()+" before wrapKey");
				// The metadata must be encrypted while wrap_key still holds the raw key, because
				// the next step replaces wrap_key with its RSA-encrypted bytes. Swapping the two
				// steps would encrypt the metadata with the wrapped key instead.
				metadata_data = CryptoHelper.encryptwithWrapKey(appContext, wrap_key, metadata_data);

				FidoLogger.info(logTag, metadataStmt.getAaid()+" after wrapKey");
				wrap_key = AndroidKeyStore.encryptRawKey(rsaPubKey, wrap_key);

				FidoLogger.info(logTag, "Android Key Store에 키 저장");

			} catch (AuthException e) {
				FidoLogger.error(logTag, e.getMessage());
				return false;
			}
		}

		try {
			AuthDBHelper authDB = AuthDBHelper.getInstance(appContext);
			ASMDBHelper asmDB = ASMDBHelper.getInstance(appContext);

			// The index is read before the transactions begin and is later stored against this
			// authenticator's AAID bytes, narrowed to a byte.
			short authIndex = asmDB.getAuthIndex();

			// Both transactions stay open across the three writes. Each early return ends them
			// without setTransactionSuccessful, so a partial install is not marked successful.
			authDB.beginTransaction();
			asmDB.beginTransaction();

			if ( false == ResourceHelper.insertAuthenticatorInfo(appContext, metadataStmt, metadata_data, ca_root_keys, wrap_key, (short) 0x0040, (byte) 0x0a, (short) 0x015a) ) {
				authDB.endTransaction();
				asmDB.endTransaction();

				return false;
			}

			if ( false == ResourceHelper.insertAsmInfo(appContext, metadataStmt, 0x015a, "Example Bio Authenticator", "Example Bio Authenticator for RSASSA_PSS_SHA256_RAW") ) {
				authDB.endTransaction();
				asmDB.endTransaction();

				return false;
			}

			if ( false == authDB.updateAuthenticatorIndex(metadataStmt.getAaid().getBytes(), (byte) authIndex) ) {
				authDB.endTransaction();
				asmDB.endTransaction();

				return false;
			}

			FidoLogger.info(logTag, metadataStmt.getAaid()+" index: "+authIndex);

			authDB.setTransactionSuccessful();
			asmDB.setTransactionSuccessful();
			authDB.endTransaction();
			asmDB.endTransaction();

			return true;
		} catch (Exception e) {
			FidoLogger.error(logTag, e.getMessage());
			return false;
		}
	}

	/**
	 * Database deletion comes first, and the key pair is deleted only after both transactions end
	 * successfully.
	 */
	public static boolean uninstallAuthenticator(Context appContext) {
		byte[] aaid = "".getBytes();
		try {
			AuthDBHelper authDB = AuthDBHelper.getInstance(appContext);
			ASMDBHelper asmDB = ASMDBHelper.getInstance(appContext);

			authDB.beginTransaction();
			asmDB.beginTransaction();
			if ( ! ResourceHelper.deleteAuthenticatorInfo(appContext, aaid)) {
				FidoLogger.info(logTag, "인증장치 DB 삭제가 실패함");
				authDB.endTransaction();
				asmDB.endTransaction();
				return false;
			}

			if ( ! ResourceHelper.deleteAsmInfo(appContext, "")) {
				FidoLogger.info(logTag, "");
				authDB.endTransaction();
				asmDB.endTransaction();
				return false;
			}
			authDB.setTransactionSuccessful();
			asmDB.setTransactionSuccessful();
			authDB.endTransaction();
			asmDB.endTransaction();
		} catch (Exception e) {
			FidoLogger.error(logTag, e.getMessage());
			return false;
		}
		// A failure to delete the hardware key pair is only logged, so the method still returns
		// true once the database records are gone.
		if(AndroidKeyStore.isHWSupported()) {
			try {

				AndroidKeyStore.deleteHWAuthKeyPair("");
			} catch (AuthException e) {
				FidoLogger.error(logTag, e.getMessage());
			}
		}
		return true;
	}
}
