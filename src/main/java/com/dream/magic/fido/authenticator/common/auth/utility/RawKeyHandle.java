/*
 * Builds and reads back the plaintext key-handle record that is kept encrypted under a wrap key.
 * restoreRawKeyHandle decrypts with CryptoHelper, walks the length-prefixed fields with a running
 * offset and fills a new instance through its setters. generateKeyHandle works out the type byte
 * from which key fields are set, joins the fields in the same order and encrypts the result. The
 * type byte selects the optional sections: 2/12 add a PW key, 3/13 add a PW-key and a private-key
 * section, and 11–13 mark chain encryption. Both methods must keep the same field order for a
 * handle to survive a round trip.
 */
package com.dream.magic.fido.authenticator.common.auth.utility;

import android.content.Context;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.util.Arrays;

/**
 * KeyHandle 원문의 내용을 파싱하고 생성하는 클래스
 */
public class RawKeyHandle {
    private static final String TAG = RawKeyHandle.class.getSimpleName();

    byte[] kHAccessToken;
    byte[] uPriKeyEncBio;
    byte[] uPriKeyEnPW;
    byte[] uPriKey;
    byte[] userName;
    byte[] keyId;
    byte[] chainEncFlag;// chain 암호화 flag(1이면 암호화)

    /**
     * Set only by restoreRawKeyHandle; generateKeyHandle ignores it and works out the type from
     * which key fields are non-null.
     */
    int keyType;


    /**
     * 복호화된 KeyHandle 구조:
     * type (1 byte) || 토큰 길이 (1 byte) || 토큰 || 생체 개인키 길이 (2 byte) || 생체 개인키
     * || [PW 개인키 길이 (2 byte) || PW 개인키] || [개인키 길이 (2 byte) || 개인키]
     * || userName 길이 (1 byte) || userName || keyId 길이 (1 byte) || keyId
     * || [chain flag 길이 (1 byte) || chain flag]
     */
    public static RawKeyHandle restoreRawKeyHandle(Context context, byte[] wrapKey, byte[] encKeyhandle) throws AuthException {
        FidoLogger.debug(TAG, "called start.");

        // On decryption failure the error is logged and the same AuthException is rethrown, so no
        // partial instance is built.
        byte[] rawData = null;
        try {
            rawData = CryptoHelper.decryptwithWrapKey(
                    context,
                    wrapKey,
                    encKeyhandle
            );
        } catch (AuthException e) {
            FidoLogger.error(TAG, e.getMessage());
            FidoLogger.error(TAG, "RawKeyHandle\uc744 \ubcf5\uc6d0\ud558\ub294\ub370 \uc2e4\ud328\ud568");
            throw e;
        }

        int startIndex = 0;
        // Single-byte lengths are read as signed Java bytes, so only values 0–127 give the
        // intended length.
        byte type = rawData[startIndex++];
        byte kHAccessTokenLen = rawData[startIndex++];
        byte[] kHAccessToken = ByteHelper.copyByteArray(rawData, startIndex, kHAccessTokenLen);
        startIndex += kHAccessTokenLen;

        short uPriKeyEncBioLen;
        try {
            // The bio key length uses a two-byte field, unlike the one-byte token, userName and
            // keyId lengths.
            uPriKeyEncBioLen = TLVHelper.getShortValue(rawData, startIndex);
        } catch (AuthException e) {
            FidoLogger.error(TAG, e.getMessage());
            FidoLogger.error(TAG, "\uac1c\uc778\ud0a4 \ud06c\uae30\ub97c \uc870\ud68c\ud558\ub294\ub370 \uc2e4\ud328\ud568");
            throw e;
        }
        startIndex += 2;// shortsize

        byte[] uPriKeyEncBio = ByteHelper.copyByteArray(rawData, startIndex, uPriKeyEncBioLen);
        startIndex += uPriKeyEncBioLen;

        byte[] uPriKeyEncPW = null;
        // PW 타입(2) 또는 chain PW 타입(12)
        if (type == 2 | type == 12) {
            short uPriKeyEncPWLen;
            try {
                uPriKeyEncPWLen = TLVHelper.getShortValue(rawData, startIndex);
            } catch (AuthException e) {
                FidoLogger.error(TAG, e.getMessage());
                FidoLogger.error(TAG, "\uac1c\uc778\ud0a4 \ud06c\uae30\ub97c \uc870\ud68c\ud558\ub294\ub370 \uc2e4\ud328\ud568");
                throw e;
            }
            startIndex += 2;// shortsize

            uPriKeyEncPW = ByteHelper.copyByteArray(rawData, startIndex, uPriKeyEncPWLen);
            startIndex += uPriKeyEncPWLen;
        }

        byte[] uPriKey = null;
        // 인증서 타입(3) 또는 chain 인증서 타입(13)
        if (type == 3 | type == 13) {
            // Types 3/13 always carry a PW-key length field before the private key, even when no
            // PW key is stored.
            short uPriKeyEncPWLen;
            try {
                uPriKeyEncPWLen = TLVHelper.getShortValue(rawData, startIndex);
            } catch (AuthException e) {
                FidoLogger.error(TAG, e.getMessage());
                FidoLogger.error(TAG, "\uac1c\uc778\ud0a4 \ud06c\uae30\ub97c \uc870\ud68c\ud558\ub294\ub370 \uc2e4\ud328\ud568");
                throw e;
            }
            startIndex += 2;// shortsize
            // A zero PW length leaves the PW key null, so setEncPWPrivKey is skipped below.
            // generateKeyHandle writes this length field whenever a private key is set, even when
            // it is zero.
            uPriKeyEncPW = uPriKeyEncPWLen > 0 ? ByteHelper.copyByteArray(rawData, startIndex, uPriKeyEncPWLen) : null;
            startIndex += uPriKeyEncPWLen;

            short uPriKeyLen;
            try {
                uPriKeyLen = TLVHelper.getShortValue(rawData, startIndex);
            } catch (AuthException e) {
                FidoLogger.error(TAG, e.getMessage());
                FidoLogger.error(TAG, "\uac1c\uc778\ud0a4 \ud06c\uae30\ub97c \uc870\ud68c\ud558\ub294\ub370 \uc2e4\ud328\ud568");
                throw e;
            }
            startIndex += 2;// shortsize
            uPriKey = ByteHelper.copyByteArray(rawData, startIndex, uPriKeyLen);
            startIndex += uPriKeyLen;
        }

        // userName and keyId follow the key sections for every type.
        byte userNameLen = rawData[startIndex++];
        byte[] userName = ByteHelper.copyByteArray(rawData, startIndex, userNameLen);
        startIndex += userNameLen;

        byte keyIdlen = rawData[startIndex++];
        byte[] keyId = ByteHelper.copyByteArray(rawData, startIndex, keyIdlen);
        startIndex += keyIdlen;

        RawKeyHandle rawKeyHandle = new RawKeyHandle();
        rawKeyHandle.setKHAccessToken(kHAccessToken);
        rawKeyHandle.setEncBioPrivKey(uPriKeyEncBio);
        if (uPriKeyEncPW != null) {
            rawKeyHandle.setEncPWPrivKey(uPriKeyEncPW);
        }
        if (uPriKey != null) {
            rawKeyHandle.setUserPrivKey(uPriKey);
        }
        rawKeyHandle.setUserName(userName);
        rawKeyHandle.setKeyId(keyId);
        // The type byte widens to int, so values above 127 would come back negative.
        rawKeyHandle.setKeyType(type);

        // chain 타입(11, 12, 13)인 경우에만 chain flag가 뒤에 붙음
        if (type == 11
                | type == 12
                | type == 13) {
            // The chain flag is the last field read. For types 1, 2 and 3 it is not read, and
            // chainEncFlag stays null.
            byte chainFlagLen = rawData[startIndex++];
            byte[] chainEncFlag = ByteHelper.copyByteArray(rawData, startIndex, chainFlagLen);

            rawKeyHandle.setEncChainFlag(chainEncFlag);
        }

        FidoLogger.debug(TAG, "called end.");
        return rawKeyHandle;
    }

    /**
     * Requires kHAccessToken, uPriKeyEncBio, userName, keyId and a chainEncFlag of at least one
     * byte to be set.
     */
    public byte[] generateKeyHandle(Context context, byte[] wrapKey) throws AuthException {
        // Type 1 means only the bio-encrypted key is present.
        byte[] type = new byte[]{1};
        byte kHAccessTokenLen = (byte) kHAccessToken.length;
        short uPriKeyEncBioLen = (short) uPriKeyEncBio.length;
        short uPriKeyEncPWlen = 0;
        short uPriKeyLen = 0;


        if (uPriKeyEnPW != null) {
            type = new byte[]{2};
            uPriKeyEncPWlen = (short) uPriKeyEnPW.length;
        }
        // Checked after the PW key, so a private key wins. With both keys set and flag [1], the
        // type is 3 + 10 = 13.
        if (uPriKey != null) {
            type = new byte[]{3};
            uPriKeyLen = (short) uPriKey.length;
        }
        // chain 암호화인 경우 타입 값에 10을 더함
        if (chainEncFlag[0] == 1) {
            type[0] = (byte) (type[0] + 10);
        }
        // The casts keep only the low 8 bits, matching the one-byte length fields read back by
        // restoreRawKeyHandle.
        byte userNameLen = (byte) userName.length;
        byte keyIdLen = (byte) keyId.length;
        byte[] res = null;

        byte[] kHAccessTokenLenArray = new byte[]{kHAccessTokenLen};
        byte[] uPriKeyEncBioLenArray = TLVHelper.convertBytes(uPriKeyEncBioLen);
        byte[] uPriKeyEncPWlenArray = null;
        // The PW length field exists for PW types and for any handle with a private key, mirroring
        // the 3/13 parse path.
        if (uPriKeyEncPWlen != 0 || uPriKey != null) {
            uPriKeyEncPWlenArray = TLVHelper.convertBytes(uPriKeyEncPWlen);
        }

        byte[] userNamelenArray = new byte[]{userNameLen};
        byte[] keyIdlenArray = new byte[]{keyIdLen};

        // The chain flag and its length are appended for every type. For types 1, 2 and 3,
        // restoreRawKeyHandle does not read them.
        byte[] chainEncFlagLen = new byte[]{(byte) chainEncFlag.length};

        // The final type byte chooses the layout, so the same fields are written in the order
        // restoreRawKeyHandle expects.
        if (type[0] == 2
                || type[0] == 12) {
            res = ByteHelper.mergeMultipleByteArray(
                    type,
                    kHAccessTokenLenArray,
                    kHAccessToken,
                    uPriKeyEncBioLenArray,
                    uPriKeyEncBio,
                    uPriKeyEncPWlenArray,
                    uPriKeyEnPW,
                    userNamelenArray,
                    userName,
                    keyIdlenArray,
                    keyId,
                    chainEncFlagLen,
                    chainEncFlag
            );
        } else if (type[0] == 3
                || type[0] == 13) {

            // The private-key length array is built only when the private key is non-empty.
            byte[] uPriKeyEncPWlenArray1 = null;
            if (uPriKeyLen != 0) {
                uPriKeyEncPWlenArray1 = TLVHelper.convertBytes(uPriKeyLen);
            }

            res = ByteHelper.mergeMultipleByteArray(
                    type,
                    kHAccessTokenLenArray,
                    kHAccessToken,
                    uPriKeyEncBioLenArray,
                    uPriKeyEncBio,
                    uPriKeyEncPWlenArray,
                    uPriKeyEnPW,
                    uPriKeyEncPWlenArray1,
                    uPriKey,
                    userNamelenArray,
                    userName,
                    keyIdlenArray,
                    keyId,
                    chainEncFlagLen,
                    chainEncFlag
            );
        } else {
            // Types 1/11: token, bio key, userName and keyId, with no PW or private-key sections.
            res = ByteHelper.mergeMultipleByteArray(
                    type,
                    kHAccessTokenLenArray,
                    kHAccessToken,
                    uPriKeyEncBioLenArray,
                    uPriKeyEncBio,
                    userNamelenArray,
                    userName,
                    keyIdlenArray,
                    keyId,
                    chainEncFlagLen,
                    chainEncFlag
            );
        }
        byte[] wrapEncKeyHandle = null;
        try {
            // The plaintext record is returned only in encrypted form. An encryption failure is
            // logged and rethrown.
            wrapEncKeyHandle = CryptoHelper.encryptwithWrapKey(
                    context,
                    wrapKey,
                    res
            );
        } catch (AuthException e) {
            FidoLogger.error(TAG, "RawKeyhandle\uc744 \uc554\ud638\ud654\ud558\ub294\ub370 \uc2e4\ud328\ud568 " + e.getMessage());
            throw e;
        }
        return wrapEncKeyHandle;
    }

    public byte[] getEncBioPrivKey() {
        return uPriKeyEncBio;
    }


    /**
     * Null for an instance restored from a non-chain handle (types 1, 2, 3).
     */
    public byte[] getEncChainFlag() {
        return chainEncFlag;

    }

    public byte[] getEncPWPrivKey() {
        return uPriKeyEnPW;
    }

    public byte[] getKHAccessToken() {
        return kHAccessToken;
    }

    public byte[] getKeyId() {
        return keyId;
    }

    /**
     * Zero on a new instance until setKeyType is called.
     */
    public int getKeyType() {
        return keyType;
    }

    public byte[] getUserName() {
        return userName;
    }

    public byte[] getUserPrivKey() {
        return uPriKey;
    }

    public void setEncBioPrivKey(byte[] uPrie) {
        this.uPriKeyEncBio = uPrie;
    }

    public void setEncChainFlag(byte[] encFlag) {
        this.chainEncFlag = encFlag;
    }

    public void setEncPWPrivKey(byte[] priKey) {
        this.uPriKeyEnPW = priKey;
    }

    public void setKHAccessToken(byte[] kHAccessToken) {
        this.kHAccessToken = kHAccessToken;
    }

    public void setKeyId(byte[] keyid) {
        this.keyId = keyid;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setUserName(byte[] userName) {
        this.userName = userName;
    }

    public void setUserPrivKey(byte[] uPriKey) {
        this.uPriKey = uPriKey;
    }

    @Override
    public String toString() {
        // The PW and private keys are left out, and the bio-encrypted key is labelled uPrivKey.
        return "RawKeyHandle [kHAccessToken=" + Arrays.toString(kHAccessToken) + ", uPrivKey=" + Arrays.toString(uPriKeyEncBio)
                + ", userName=" + Arrays.toString(userName) + ", keyId=" + Arrays.toString(keyId) + ", chainEncFlag="
                + Arrays.toString(chainEncFlag) + "]";
    }
}
