package com.priretec.onepass.biocertmanager;

import android.content.Context;

import com.priretec.onepass.common.context.data.AdditionalIssueInfoContext;
import com.priretec.onepass.common.crypto.OPCryptoHelper;
import com.priretec.onepass.common.error.OPException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

// Key pair of a certificate being issued or updated, with the old token data it replaces.
public class OPCertManagerHelper {

    private static OPCertManagerHelper instance = null;

    private String issueType;
    private Context context;
    private AdditionalIssueInfoContext issueInfo;
    private KeyPair keyPair;
    private byte[] oldTokenData;
    private byte[] oldCertificate;
    private byte[] oldEncPrivateKey;
    private String oldTokenKey;

    public static OPCertManagerHelper getInstance(String issueType, Context context) {
        if (instance == null) {
            instance = new OPCertManagerHelper();
        }
        instance.issueType = issueType;
        instance.context = context;
        return instance;
    }

    public void setIssueInfo(AdditionalIssueInfoContext issueInfo) {
        this.issueInfo = issueInfo;
    }

    public void generateKeyPair() throws OPException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            this.keyPair = generator.generateKeyPair();
        } catch (Exception e) {
            throw new OPException(206095, e.getMessage());
        }
    }

    public String getPublicKeyHASH() throws OPException {
        return Base64URLHelper.encodeToString(OPCryptoHelper.hashWithSHA256(this.keyPair.getPublic().getEncoded()));
    }

    public byte[] getPrivateKeyPkcs8() {
        return this.keyPair.getPrivate().getEncoded();
    }

    public void setOldTokenData(byte[] oldTokenData) {
        this.oldTokenData = oldTokenData;
    }

    public void setOldCertificate(byte[] oldCertificate) {
        this.oldCertificate = oldCertificate;
    }

    public void setOldEncPrivateKey(byte[] oldEncPrivateKey) {
        this.oldEncPrivateKey = oldEncPrivateKey;
    }

    public void setOldTokenKey(String oldTokenKey) {
        this.oldTokenKey = oldTokenKey;
    }

    public void releaseOldCertInfo() {
        this.oldTokenData = null;
        this.oldCertificate = null;
        this.oldEncPrivateKey = null;
        this.oldTokenKey = null;
    }
}
