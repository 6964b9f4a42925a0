package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;

/* TAG_UAFV1_DEREGISTER_CMD */
public class AuthCommandBuilder {

    public static final short Tag_KeyId = 0x2E09;

    private Byte authenticatorIndex;
    private byte[] appId;
    private byte[] keyId;
    private byte[] authData;

    public void setAuthenticatorIndex(Byte authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    public void setAppId(byte[] appId) {
        this.appId = appId;
    }

    public void setKeyId(byte[] keyId) {
        this.keyId = keyId;
    }

    public void setAuthData(byte[] authData) {
        this.authData = authData;
    }

    public byte[] build() throws AuthException {
        if (authenticatorIndex == null || keyId == null || authData == null) {
            throw new AuthException("필수 값이 null임");
        }
        return new CmdTLV().put(Tags.Tag_Authenticator_Index, new byte[]{authenticatorIndex})
                .put(Tags.Tag_AppId, appId)
                .put(Tag_KeyId, keyId)
                .put(Tags.Tag_KeyHandle_Access_Token, authData)
                .encode(Tags.Tag_UAFV1_Deregister_Cmd);
    }
}
