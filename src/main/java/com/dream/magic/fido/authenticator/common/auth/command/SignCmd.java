package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;

import java.util.ArrayList;
import java.util.List;

/* TAG_UAFV1_SIGN_CMD */
public class SignCmd {
    private byte authenticatorIndex;
    private byte[] appId;
    private byte[] finalChallenge;
    private byte[] transactionContent;
    private byte[] KHAccessToken;
    private byte[] userVerifyToken;
    private byte[][] keyHandles;
    private Extension[] extension;
    private byte[] userSignCert;

    public static SignCmd decode(byte[] tlv) throws AuthException {
        SignCmd ret = new SignCmd();
        List<byte[]> keyHandles = new ArrayList<byte[]>();
        for (Object[] item : CmdTLV.decode(tlv, Tags.Tag_UAFV1_Sign_Cmd)) {
            short tag = (Short) item[0];
            if (item[1] instanceof ExtensionCmd) {
                ExtensionCmd ext = (ExtensionCmd) item[1];
                if ("ID_KFIDO_SIGNCERT".equalsIgnoreCase(new String(ext.getIDCmd()))) ret.userSignCert = ext.getDataCmd();
                continue;
            }
            byte[] value = (byte[]) item[1];
            if (tag == Tags.Tag_Authenticator_Index) ret.authenticatorIndex = value[0];
            else if (tag == Tags.Tag_AppId) ret.appId = value;
            else if (tag == CmdTLV.Tag_Final_Challenge_Hash) ret.finalChallenge = value;
            else if (tag == Tags.Tag_Transaction_Content) ret.transactionContent = value;
            else if (tag == Tags.Tag_KeyHandle_Access_Token) ret.KHAccessToken = value;
            else if (tag == Tags.Tag_UserVerify_Token) ret.userVerifyToken = value;
            else if (tag == Tags.Tag_KeyHandle) keyHandles.add(value);
        }
        if (ret.finalChallenge == null || ret.KHAccessToken == null) {
            throw new AuthException("필수 태그가 없음");
        }
        ret.keyHandles = keyHandles.toArray(new byte[0][]);
        return ret;
    }

    public byte[] encode() throws AuthException {
        if (finalChallenge == null || KHAccessToken == null) {
            throw new AuthException("필수 값이 null임");
        }
        CmdTLV tlv = new CmdTLV().put(Tags.Tag_Authenticator_Index, new byte[]{authenticatorIndex})
                .put(Tags.Tag_AppId, appId)
                .put(CmdTLV.Tag_Final_Challenge_Hash, finalChallenge)
                .put(Tags.Tag_Transaction_Content, transactionContent)
                .put(Tags.Tag_KeyHandle_Access_Token, KHAccessToken)
                .put(Tags.Tag_UserVerify_Token, userVerifyToken);
        if (keyHandles != null) {
            for (byte[] keyHandle : keyHandles) tlv.put(Tags.Tag_KeyHandle, keyHandle);
        }
        return tlv.putExtensions(extension).encode(Tags.Tag_UAFV1_Sign_Cmd);
    }

    public byte getAuthenticatorIndex() {
        return authenticatorIndex;
    }

    public void setAuthenticatorIndex(byte authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public byte[] getAppId() {
        return appId;
    }

    public void setAppId(byte[] appId) {
        this.appId = appId;
    }

    public byte[] getFinalChallenge() {
        return finalChallenge;
    }

    public void setFinalChallenge(byte[] finalChallenge) {
        this.finalChallenge = finalChallenge;
    }

    public byte[] getTransactionContent() {
        return transactionContent;
    }

    public void setTransactionContent(byte[] transactionContent) {
        this.transactionContent = transactionContent;
    }

    public void setKHAccessToken(byte[] KHAccessToken) {
        this.KHAccessToken = KHAccessToken;
    }

    public byte[] getUserVerifyToken() {
        return userVerifyToken;
    }

    public void setUserVerifyToken(byte[] userVerifyToken) {
        this.userVerifyToken = userVerifyToken;
    }

    public byte[][] getKeyHandles() {
        return keyHandles;
    }

    public void setKeyHandles(byte[][] keyHandles) {
        this.keyHandles = keyHandles;
    }

    public void setExtension(Extension[] extension) {
        this.extension = extension;
    }

    public byte[] getUserSignCert() {
        return userSignCert;
    }
}
