/*
 * Installs and removes one authenticator. install checks device support, parses the metadata
 * statement, decodes the attestation key and generates a wrap key. When a hardware keystore
 * exists, it encrypts the attestation key with the wrap key and the wrap key with a new keystore
 * RSA public key. It then writes authenticator and ASM records in paired transactions on two
 * databases and stores the ASM-issued index. uninstall deletes both records the same paired way,
 * then the keystore key pair.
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
import com.dream.magic.fido.uaf.util.ByteHelper;

import java.security.interfaces.RSAPublicKey;

/**
 * 데이터베이스 및 키스토어 관리
 * 인증장치 설치 및 해제
 */

public class AsmInstaller {
    private final static String logTag = "";
    private final static byte[] emptyBytes = new byte[]{};

    /**
     * Returns false at the first step that fails. Returns true only after both transactions were
     * marked successful and ended.
     */
    public static boolean install(Context context) {
        // 설치 지원하는 지 확인한다
        if (!ASMInstallAuth.isAvailableInstallAuth(context,
                102)) {
            FidoLogger.info(logTag, "지원 하지 않는 디바이스");
            return false;
        }
        // 인증장치 메타데이터를 생성한다.
        MetadataStatement metadataStatement = MetadataStatementParser.parseMetadataStatement(
                "");
        if (metadataStatement == null) {
            FidoLogger.info(logTag, "메타데이타 파일 읽기가 실패함");
            return false;
        }
        // The attestation data is a one-row array whose only row is the shared emptyBytes array.
        byte[][] attestationData = new byte[][]{emptyBytes};
        if (attestationData[0] == null) {
            return false;
        }
        // 부인증키를 Base64로 디코딩한다
        byte[] attestKey = Base64.decode("", Base64.DEFAULT);
        if (attestKey == null) {
            return false;
        }
        // WrapKey를 생성한다
        byte[] wrapKey;
        try {
            wrapKey = CryptoHelper.generateWrapKey();
        } catch (AuthException e) {
            FidoLogger.error(logTag, e.getMessage());
            return false;
        }
        // Without hardware keystore support, this branch is skipped and both keys reach
        // registerAuthenticator in the form they were generated or decoded.
        if (AndroidKeyStore.isHWSupported()) {
            // 부인증키를 wrapKey로 암호화하고, wrapKey는 하드웨어 키스토어의 공개키로 암호화한다
            RSAPublicKey publicKey;
            try {
                // 하드웨어 키스토어에 키 쌍을 생성한다
                publicKey = AndroidKeyStore.setHWAuthKeyPair("");
                // Encrypts with the raw wrap key before the next step overwrites wrapKey with its
                // RSA-encrypted form. Swapping the two steps would encrypt the attestation key
                // with the wrapped bytes instead.
                attestKey = CryptoHelper.encryptwithWrapKey(context, wrapKey, attestKey);
                FidoLogger.info(logTag, metadataStatement.getAaid() + " before wrapKey length: " + wrapKey.length);
                // wrapKey를 공개키로 암호화한다
                wrapKey = AndroidKeyStore.encryptRawKey(publicKey, wrapKey);
                FidoLogger.info(logTag, metadataStatement.getAaid() + " after wrapKey: " + ByteHelper.byteArrayToHexString(wrapKey));
                FidoLogger.info(logTag, "Android Key Store에 키 저장");
            } catch (AuthException e) {
                FidoLogger.error(logTag, e.getMessage());
                return false;
            }
        }
        try {
            // 인증장치 DB
            AuthDBHelper authDB = AuthDBHelper.getInstance(context);
            // ASM DB
            ASMDBHelper asmDB = ASMDBHelper.getInstance(context);
            // ASM에서 인증장치 인덱스를 발급받는다.
            short authIndex = asmDB.getAuthIndex();
            // 트랜잭션
            authDB.beginTransaction();
            // From here both databases hold an open transaction. Each early return below ends both
            // without marking them successful, so only the full path reaches
            // setTransactionSuccessful.
            asmDB.beginTransaction();
            if (!ResourceHelper.registerAuthenticator(context, metadataStatement, attestKey, attestationData, wrapKey,
                    (short) 64, (byte) 10, (short) 8)) {
                authDB.endTransaction();
                asmDB.endTransaction();
                return false;
            }
            if (!ResourceHelper.registerAsmAuthenticator(context, metadataStatement, 8,
                    "Example Authenticator", "Example Authenticator for RSASSA_PSS_SHA256_DER")) {
                authDB.endTransaction();
                asmDB.endTransaction();
                return false;
            }
            // 인증장치 인덱스를 변경한다.
            if (!authDB.updateAuthenticatorIndex(metadataStatement.getAaid().getBytes(), (byte) authIndex)) {
                authDB.endTransaction();
                asmDB.endTransaction();
                return false;
            }
            FidoLogger.info(logTag, metadataStatement.getAaid() + " index: " + authIndex);
            authDB.setTransactionSuccessful();
            asmDB.setTransactionSuccessful();
            authDB.endTransaction();
            asmDB.endTransaction();
        } catch (Exception e) {
            FidoLogger.error(logTag, e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Database records are removed before the keystore key pair. If either record deletion fails,
     * the method returns false and the key pair is left untouched.
     */
    public static boolean uninstall(Context context) {
        // DB 삭제
        try {
            AuthDBHelper authDB = AuthDBHelper.getInstance(context);
            ASMDBHelper asmDB = ASMDBHelper.getInstance(context);
            authDB.beginTransaction();
            asmDB.beginTransaction();
            if (!ResourceHelper.deleteAuthenticator(context, "".getBytes())) {
                FidoLogger.info(logTag, "인증장치 DB 삭제가 실패함");
                authDB.endTransaction();
                asmDB.endTransaction();
                return false;
            }
            if (!ResourceHelper.deleteAsmAuthenticator(context, "")) {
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
            FidoLogger.info(logTag, e.getMessage());
            return false;
        }
        // 키스토어 삭제
        if (AndroidKeyStore.isHWSupported()) {
            // A failure to delete the key pair is only logged, and the method still returns true
            // once the database records are gone.
            try {
                AndroidKeyStore.deleteHWAuthKeyPair("");
            } catch (AuthException e) {
                FidoLogger.error(logTag, e.getMessage());
            }
        }
        return true;
    }
}
