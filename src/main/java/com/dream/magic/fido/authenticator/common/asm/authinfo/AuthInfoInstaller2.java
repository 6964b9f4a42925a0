/*
 * Registers and removes one authenticator on the device. install checks device support and reads a
 * metadata statement, then creates a wrap key. When hardware key storage exists, it uses that key
 * to encrypt the public key blob and encrypts the wrap key with a hardware RSA public key. It then
 * writes authenticator data, authenticator info and an index inside two transactions that are
 * opened together. uninstall deletes the same two record sets in paired transactions and then
 * removes the hardware key pair.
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

public class AuthInfoInstaller2 {

    private final static String TAG = "";
	private final static byte[] EMPTY_BYTES = new byte[]{};
	/**
	 * Returns true only after every storage step succeeds. Each earlier check returns false before
	 * any database transaction is opened.
	 */
	public static boolean install(Context context) {
	
        // Fails fast when the support check for value 104 does not pass, so no keys are generated
        // on an unsupported device.
        if(!ASMInstallAuth.isAvailableInstallAuth(context, 104)){
            FidoLogger.info(TAG, "지원 하지 않는 디바이스"); return false;
        }

        // The parsed statement supplies the AAID that is logged and used as the key for the index
        // update, so a null result stops installation.
        MetadataStatement ms = MetadataStatementParser.parseMetadataStatement("");
        if(ms == null){
            FidoLogger.info(TAG, "메타데이타 파일 읽기가 실패함"); return false;
        }

        byte[][] keyIds = {EMPTY_BYTES};
        if(keyIds[0] == null){
            return false;
        }
        
        byte[] publicKeyBlob = Base64.decode("", Base64.DEFAULT);
        if(publicKeyBlob == null){
            return false;
        }

        byte[] wrapKey = null;
        try {
        	wrapKey = CryptoHelper.generateWrapKey();
        } catch (AuthException e1) {
            FidoLogger.error(TAG, e1.getMessage()); return false;
        }
        
        // Without hardware key store support the raw wrap key is stored as is
        byte[] encryptedWrapKey = wrapKey;
        // Without hardware support, publicKeyBlob stays as decoded and the raw wrap key is what
        // gets stored.
        if(AndroidKeyStore.isHWSupported()){
            RSAPublicKey hwPublicKey = null;
            try {
            	hwPublicKey = AndroidKeyStore.setHWAuthKeyPair("");
            	FidoLogger.info(TAG, ms.getAaid() + " before wrapKey");
            	// The blob must be encrypted while wrapKey is still the raw key, before the wrap
            	// key itself is encrypted on the next step.
            	publicKeyBlob = CryptoHelper.encryptwithWrapKey(context, wrapKey, publicKeyBlob);
                FidoLogger.info(TAG, ms.getAaid() + " after wrapKey");
                encryptedWrapKey = AndroidKeyStore.encryptRawKey(hwPublicKey, wrapKey);
                FidoLogger.info(TAG, "Android Key Store에 키 저장");
            } catch (AuthException e) {
                FidoLogger.error(TAG, e.getMessage()); return false;
            }
        }
        
        try{
            AuthDBHelper authDBHelper = AuthDBHelper.getInstance(context);
            ASMDBHelper asmDBHelper = ASMDBHelper.getInstance(context);
            // The index is read before the transactions begin and is later narrowed to a byte, so
            // a value above 127 wraps (200 becomes -56).
            short authenticatorIndex = asmDBHelper.getAuthIndex();
            // Both helpers open a transaction together, and every failure branch below ends both
            // without marking either one successful.
            authDBHelper.beginTransaction();
            asmDBHelper.beginTransaction();

            if (!ResourceHelper.storeAuthenticatorData(context, ms, publicKeyBlob, keyIds, encryptedWrapKey, (short) 64, (byte) 10, (short) 128)) {
                authDBHelper.endTransaction();
                asmDBHelper.endTransaction();
                return false;
            }

                if (!ResourceHelper.storeAuthenticatorInfo(context, ms, 128, "Example Pattern Authenticator", "Example Pattern Authenticator for RSASSA_PSS_SHA256_DER")) {
                authDBHelper.endTransaction();
                asmDBHelper.endTransaction();
                return false;
            }

            // The AAID is converted with the platform default charset before the index is bound to
            // it.
            if (!authDBHelper.updateAuthenticatorIndex(ms.getAaid().getBytes(), (byte) authenticatorIndex)) {
                authDBHelper.endTransaction();
                asmDBHelper.endTransaction();
                return false;
            }
            FidoLogger.info(TAG, ms.getAaid() + " index: " + authenticatorIndex);

            // Both transactions are marked successful before either is ended, so the two stores
            // finish together.
            authDBHelper.setTransactionSuccessful();
            asmDBHelper.setTransactionSuccessful();
            authDBHelper.endTransaction();
            asmDBHelper.endTransaction();
        } catch(Exception e) {
            FidoLogger.error(TAG, e.getMessage()); return false;
        }
        return true;
	}

	/**
	 * Deletes the data records first and then the info records. The hardware key pair is removed
	 * only after both transactions have been committed.
	 */
	public static boolean uninstall(Context context) {
	    try {
            AuthDBHelper authDBHelper = AuthDBHelper.getInstance(context);
            ASMDBHelper asmDBHelper = ASMDBHelper.getInstance(context);
            // Opened in the same order as in install. Each failure path ends both transactions
            // without marking success.
            authDBHelper.beginTransaction();
            asmDBHelper.beginTransaction();
            
            //인증장치 데이터 베이스 삭제 
            if(!ResourceHelper.deleteAuthenticatorData(context, "".getBytes())){
                FidoLogger.info(TAG, "인증장치 DB 삭제가 실패함");
                authDBHelper.endTransaction();
                asmDBHelper.endTransaction();
                return false; 
            }
            
            //인증장치 정보 삭제 
            if(!ResourceHelper.deleteAuthenticatorInfo(context, "")){
                FidoLogger.info(TAG, "");
                authDBHelper.endTransaction();
                asmDBHelper.endTransaction();
                return false; 
            }
            
            authDBHelper.setTransactionSuccessful();
            asmDBHelper.setTransactionSuccessful();
            authDBHelper.endTransaction();
            asmDBHelper.endTransaction();
        } catch(Exception e) {
            FidoLogger.error(TAG, e.getMessage()); return false;
        }
	    
	    
	  // A failure to delete the key pair is only logged, so uninstall still returns true once the
	  // database work has succeeded.
	  if(AndroidKeyStore.isHWSupported()){
	      try {
	          AndroidKeyStore.deleteHWAuthKeyPair("");
          } catch (AuthException e) {
              FidoLogger.error(TAG, e.getMessage());
          }
	  }
	    
        return true;
    }
	
}
