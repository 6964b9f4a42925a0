package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.util.ArrayList;
import java.util.List;

/* TAG_UAFV1_REGISTER_CMD */
public class RegisterCmd {
    private byte authenticatorIndex;
    private byte[] appId;
    private byte[] finalChallenge;
    private byte[] userName;
    private short attestationType;
    private byte[] KHAccessToken;
    private byte[] userVerifyToken;
    private Extension[] extension;
    private ExtensionCmd[] extensionCmd;

    public static RegisterCmd decode(byte[] tlv) throws AuthException {
        RegisterCmd ret = new RegisterCmd();
        List<ExtensionCmd> exts = new ArrayList<ExtensionCmd>();
        for (Object[] item : CmdTLV.decode(tlv, Tags.Tag_UAFV1_Register_Cmd)) {
            short tag = (Short) item[0];
            if (item[1] instanceof ExtensionCmd) { exts.add((ExtensionCmd) item[1]); continue; }
            byte[] value = (byte[]) item[1];
            if (tag == Tags.Tag_Authenticator_Index) ret.authenticatorIndex = value[0];
            else if (tag == Tags.Tag_AppId) ret.appId = value;
            else if (tag == CmdTLV.Tag_Final_Challenge_Hash) ret.finalChallenge = value;
            else if (tag == Tags.Tag_UserName) ret.userName = value;
            else if (tag == Tags.Tag_Attestation_Type) ret.attestationType = TLVHelper.getShortValue(value, 0);
            else if (tag == Tags.Tag_KeyHandle_Access_Token) ret.KHAccessToken = value;
            else if (tag == Tags.Tag_UserVerify_Token) ret.userVerifyToken = value;
        }
        if (ret.finalChallenge == null || ret.userName == null || ret.KHAccessToken == null) {
            throw new AuthException("필수 태그가 없음");
        }
        ret.extensionCmd = exts.isEmpty() ? null : exts.toArray(new ExtensionCmd[0]);
        return ret;
    }

    public byte[] encode() throws AuthException {
        if (finalChallenge == null || userName == null || KHAccessToken == null) {
            throw new AuthException("필수 값이 null임");
        }
        byte[] attType = new byte[2];
        TLVHelper.setShortValue(attestationType, attType, 0);
        return new CmdTLV().put(Tags.Tag_Authenticator_Index, new byte[]{authenticatorIndex})
                .put(Tags.Tag_AppId, appId)
                .put(CmdTLV.Tag_Final_Challenge_Hash, finalChallenge)
                .put(Tags.Tag_UserName, userName)
                .put(Tags.Tag_Attestation_Type, attType)
                .put(Tags.Tag_KeyHandle_Access_Token, KHAccessToken)
                .put(Tags.Tag_UserVerify_Token, userVerifyToken)
                .putExtensions(extension)
                .encode(Tags.Tag_UAFV1_Register_Cmd);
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

    public byte[] getUserName() {
        return userName;
    }

    public void setUserName(byte[] userName) {
        this.userName = userName;
    }

    public short getAttestationType() {
        return attestationType;
    }

    public void setAttestationType(short attestationType) {
        this.attestationType = attestationType;
    }

    public byte[] getKHAccessToken() {
        return KHAccessToken;
    }

    public void setKHAccessToken(byte[] KHAccessToken) {
        this.KHAccessToken = KHAccessToken;
    }

    public byte[] getUserVerifyToken() {
        return userVerifyToken;
    }

    public void setExtension(Extension[] extension) {
        this.extension = extension;
    }

    public ExtensionCmd[] getExtensionCmd() {
        return extensionCmd;
    }
}
