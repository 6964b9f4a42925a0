package com.priretec.onepass.token.biotoken;

import android.content.Context;

import com.priretec.onepass.common.context.data.AdditionalCertInfoContext;
import com.priretec.onepass.common.crypto.OPCryptoHelper;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPByteUtils;
import com.priretec.onepass.common.util.OPRandomKeyGenerator;
import com.priretec.onepass.token.KeyStoreHandler;
import com.priretec.onepass.token.TokenDbHelper;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

import java.security.Key;

// Key material of the biometric token; the bio twin of OPAuthKeyManager (own key-store alias).
public class OPBioAuthKeyManager {

    private final String logTag = "OPBioAuthKeyManager";

    public final int wrapKeyLength = 16;

    private static OPBioAuthKeyManager instance = null;

    private Context context = null;
    private byte[] macKey = null;
    private byte[] keyBytes = null;
    private String key = null;
    private String alias = null;
    private byte[] secureToken = null;
    private AdditionalCertInfoContext certInfo = null;
    private byte[] tokenData = null;
    private byte[] certificate = null;
    private byte[] encPrivateKey = null;

    public static String decodeString(String s) {
        return s;
    }

    static public OPBioAuthKeyManager getInstance(Context context) {
        if (instance == null) {
            instance = new OPBioAuthKeyManager(context);
        }
        return instance;
    }

    static public void Release() {
        if (instance != null) {
            instance.clear(instance.key);
            instance = null;
        }
    }

    private OPBioAuthKeyManager(Context context) {
        this.context = context;
    }

    public String getKey() {
        return this.key;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSecureToken(byte[] secureToken) {
        this.secureToken = secureToken;
    }

    public void setCertInfo(AdditionalCertInfoContext certInfo) {
        this.certInfo = certInfo;
    }

    public byte[] getTokenData() {
        return this.tokenData;
    }

    public byte[] getCertificate() {
        return this.certificate;
    }

    public byte[] getEncPrivateKey() {
        return this.encPrivateKey;
    }

    public void clear(String opKey) {
        OPByteUtils.initByteArray(macKey);
        OPByteUtils.initByteArray(keyBytes);
        this.key = null;
    }

    public void remove(String opKey) {
        new TokenDbHelper(context).remove(opKey);
    }

    public void initKey(String opKey, byte[] bytesWrapKey) throws OPException {
        this.clear(opKey);
        byte[] bytesB;
        try {
            bytesB = new OPRandomKeyGenerator().nextNumberKey(wrapKeyLength).getBytes("UTF-8");
        } catch (Exception ex) {
            throw new OPException(206095, ex.getMessage());
        }
        byte[] wrappedBytes = OPCryptoHelper.encryptWithWrapkey(bytesWrapKey, bytesB);
        if (wrappedBytes == null) {
            throw new OPException(206051, "");
        }
        this.key = opKey;

        byte[] ivBytes = new byte[8];
        System.arraycopy(bytesB, 8, ivBytes, 0, 8);
        byte[] keyPart = new byte[wrappedBytes.length];
        System.arraycopy(ivBytes, 0, keyPart, 0, 8);
        System.arraycopy(wrappedBytes, 8, keyPart, 8, wrappedBytes.length - 8);
        this.keyBytes = new KeyStoreHandler(context, true).encrypt(keyPart);
        if (this.keyBytes == null) {
            throw new OPException(206053, "");
        }

        this.macKey = new byte[16];
        System.arraycopy(bytesB, 0, this.macKey, 0, 8);
        System.arraycopy(wrappedBytes, 0, this.macKey, 8, 8);
    }

    public String encryptSecureToken(byte[] publicKey, String tokenKey, String nonce) {
        try {
            Key deviceKey = new KeyStoreHandler(context, true).getPublicKey2();
            if (deviceKey == null || this.macKey == null) {
                return null;
            }
            byte[] deviceHash = Base64URLHelper.encode(deviceKey.getEncoded());
            byte[] keyData = tokenKey.getBytes("UTF-8");
            byte[] decodedNonce = Base64URLHelper.decode(nonce);

            byte[] hashData = new byte[deviceHash.length + keyData.length + decodedNonce.length];
            System.arraycopy(deviceHash, 0, hashData, 0, deviceHash.length);
            System.arraycopy(keyData, 0, hashData, deviceHash.length, keyData.length);
            System.arraycopy(decodedNonce, 0, hashData, deviceHash.length + keyData.length, decodedNonce.length);
            byte[] digest = OPCryptoHelper.hashWithSHA256(hashData);

            byte[] dataBytes = new byte[digest.length + 1 + this.macKey.length];
            System.arraycopy(digest, 0, dataBytes, 0, digest.length);
            dataBytes[digest.length] = (byte) this.macKey.length;
            System.arraycopy(this.macKey, 0, dataBytes, digest.length + 1, this.macKey.length);

            return Base64URLHelper.encodeToString(KeyStoreHandler.encryptWithPublicKey(publicKey, dataBytes));
        } catch (Exception ex) {
            OnePassLogger.e(logTag, "encryptSecureToken", ex.getMessage());
            return null;
        }
    }
}
