package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;
import com.dream.magic.fido.uaf.util.TLVHelper;

/* GetInfo 응답의 Tag_Authenticator_Info TLV 하나 (원본 바이트 그대로 보관) */
public class AuthenticatorInfo2 {
    private byte[] tlv;

    public static AuthenticatorInfo2 parse(byte[] tlv) throws AuthException {
        AuthenticatorInfo2 ret = new AuthenticatorInfo2();
        ret.tlv = tlv;
        ret.validate();
        return ret;
    }

    public void validate() throws AuthException {
        if (tlv == null || tlv.length < 4 || TLVHelper.getTag(tlv, 0) != Tags.Tag_Authenticator_Info
                || 4 + TLVHelper.getLength(tlv, 2) != tlv.length) {
            throw new AuthException("Tag_Authenticator_Info TLV가 잘못됨");
        }
    }

    public short computeLength() {
        return (short) tlv.length;
    }

    public byte[] encode() {
        return tlv;
    }
}
