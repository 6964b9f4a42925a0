/*
 * Installs and removes one authenticator across two databases and, where hardware-backed key
 * storage exists, the Android keystore. Installing checks device support, parses a metadata
 * statement, decodes a certificate set and generates a wrap key. With hardware support, the
 * certificate set is encrypted under the wrap key, and that key is then encrypted with a keystore
 * RSA public key; without it, both are stored as produced. Records and an index are then written
 * inside paired transactions on both database helpers. Uninstalling deletes the records the same
 * way, then drops the keystore key pair.
 */
package com.dream.magic.fido.authenticator.common.asm.authinfo;

import android.content.Context;
import android.util.Base64;

import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.crypto.AndroidKeyStore;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.common.auth.utility.MetadataStatementParser;
import com.dream.magic.fido.authenticator.ResourceHelper;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.metadata.MetadataStatement;

import java.security.interfaces.RSAPublicKey;

public class AuthInfoInstaller
{
	private static final String logTag = "";
	/**
	 * Shared zero-length array that install places as the single entry of its reference info.
	 */
	private static final byte[]  emptyBytes = new byte[]{};

	/**
	 * Returns true only after both databases are marked successful and ended; every failing step
	 * logs or returns false instead of throwing.
	 */
	public static boolean installAuthenticator(Context context)
	{
		/* [0] 지원여부 확인 */
		if(!ASMInstallAuth.isAvailableInstallAuth(context, 103))
		{
			FidoLogger.info(logTag,"지원 하지 않는 디바이스");
			// Leaves before any key or database work, so nothing needs undoing.
			return false;
		}


		/* [1] 기기정보 불러오기 */
		MetadataStatement metadataStatement = MetadataStatementParser.parseMetadataStatement("");

		if(metadataStatement == null)
		{
			FidoLogger.info(logTag,"메타데이타 파일 읽기가 실패함");
			return false;
		}


		/* [2] 기기 추출키 및 인증정보 읽기 */
		byte[] priKey = emptyBytes;
		// One-element array of arrays wrapping priKey, handed unchanged to saveAuthenticatorInfo.
		byte[][] referenceInfo = new byte[][]{priKey};

		if(referenceInfo[0] == null)
		{
			return false;
		}


		byte[] encCertSet =  Base64.decode("",Base64.DEFAULT);
		if(encCertSet == null)
		{
			return false;
		}

		/* [3] 키응집 및 보안장치를 이용해 보호 */
		/* [3-1] 응집키 생성 */
		byte[] wrapKey;
		try {
			// Generated before the hardware check because both branches store a wrap key.
			wrapKey = CryptoHelper.generateWrapKey();
		} catch (AuthException e) {
			/* [3-2] Wrap Key 생성 실패 */
			FidoLogger.error(logTag, e.getMessage());
			return false;
		}

		/* [4] 보안장치가 있을경우 */
		if(AndroidKeyStore.isHWSupported())
		{
			try
			{
				/* [4-1] 보안장치를 이용해 인증자정보 보호용 키쌍 생성 */
				RSAPublicKey registerPublicKey = AndroidKeyStore.setHWAuthKeyPair("");

				FidoLogger.info(logTag,metadataStatement.getAaid() + " before wrapKey");

				// The certificate set must be encrypted with the raw wrap key before the wrap key
				// itself is replaced by its RSA-encrypted form two steps later.
				encCertSet = CryptoHelper.encryptwithWrapKey(context,wrapKey, encCertSet);

				FidoLogger.info(logTag,metadataStatement.getAaid() + " after wrapKey");
				/* [4-2] App 보호용 키를 이용해서 응집키로 보호 */
				byte[] creavedKey = AndroidKeyStore.encryptRawKey(registerPublicKey,wrapKey);
				// From here wrapKey holds only the RSA-encrypted form, which is what gets saved.
				wrapKey = creavedKey;
				FidoLogger.info(logTag,"Android Key Store에 키 저장");

			} catch (AuthException e) {
				/* [4-3] 보안장치 인증자정보 메모리에 저장 실패 */
				FidoLogger.error(logTag, e.getMessage());
				return false;
			}
		}



		try
		{
			/* [5] 저장장치에 인증자 정보 저장 */
			/* [6] DB 트렌젝션 시작 */
			AuthDBHelper authDBHelper = AuthDBHelper.getInstance(context);
			ASMDBHelper asmDBHelper = ASMDBHelper.getInstance(context);



			// Read before the transactions open and narrowed to a byte when stored.
			short authenticatorIndex = asmDBHelper.getAuthIndex();

			// Both transactions stay open across all three writes; each failure path ends both
			// without marking success.
			authDBHelper.beginTransaction();
			asmDBHelper.beginTransaction();


			if(!ResourceHelper.saveAuthenticatorInfo(context,metadataStatement,encCertSet,referenceInfo,wrapKey,(short) 64, (byte) 10, (short) 4))
			{
				authDBHelper.endTransaction();
				asmDBHelper.endTransaction();
				return false;
			}

			if(!ResourceHelper.saveAsmAuthenticatorInfo(context, metadataStatement, 4,"Sample PassCode Authenticator", "Sample PassCode Authenticator for RSASSA_PSS_SHA256_DER"))
			{
				authDBHelper.endTransaction();
				asmDBHelper.endTransaction();
				return false;
			}

			if (!authDBHelper.updateAuthenticatorIndex(metadataStatement.getAaid().getBytes(),(byte) authenticatorIndex))
			{
				authDBHelper.endTransaction();
				asmDBHelper.endTransaction();
				return false;
			}
			FidoLogger.info(logTag, metadataStatement.getAaid() + " index: " + authenticatorIndex);

			/* [7] DB 트렌젝션 완료 */
			authDBHelper.setTransactionSuccessful();
			asmDBHelper.setTransactionSuccessful();
			authDBHelper.endTransaction();
			asmDBHelper.endTransaction();

			return true;

		}
		catch (Exception e)
		{
			FidoLogger.error(logTag,e.getMessage());
			return false;
		}
	}


	/**
	 * Returns false if either delete fails or throws; keystore cleanup runs only after the
	 * databases are committed.
	 */
	public static boolean uninstallAuthenticator(Context context)
	{
		try {
			/* [1] DB 트렌젝션 시작 */
			AuthDBHelper authDBHelper = AuthDBHelper.getInstance(context);
			ASMDBHelper asmDBHelper = ASMDBHelper.getInstance(context);

			authDBHelper.beginTransaction();
			asmDBHelper.beginTransaction();
			/* [3] DB 삭제 */
			if (!ResourceHelper.deleteAuthenticatorInfo(context, "".getBytes()))
			{
				FidoLogger.info(logTag, "인증장치 DB 삭제가 실패함");
				authDBHelper.endTransaction();
				asmDBHelper.endTransaction();
				return false;
			}

			if (!ResourceHelper.deleteAsmAuthenticatorInfo(context, ""))
			{
				FidoLogger.info(logTag, "");
				authDBHelper.endTransaction();
				asmDBHelper.endTransaction();
				return false;
			}

			/* [4] DB 트렌젝션 완료 */
			authDBHelper.setTransactionSuccessful();
			asmDBHelper.setTransactionSuccessful();
			authDBHelper.endTransaction();
			asmDBHelper.endTransaction();
		}
		catch (Exception e)
		{
			FidoLogger.error(logTag,e.getMessage());
			return false;
		}

		// A failed key pair deletion is only logged, so uninstall still returns true.
		if(AndroidKeyStore.isHWSupported())
		{
			/* [4-2] 보안장치 인증자정보 삭제 */
			try
			{
				AndroidKeyStore.deleteHWAuthKeyPair("");
			}
			catch (AuthException e)
			{
				/* [5] 보안장치 인증자정보 삭제 실패 */
				FidoLogger.error(logTag,e.getMessage());
			}
		}
		return true;
	}
}
