package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;
import com.dream.magic.fido.uaf.util.TLVHelper;

/* TAG_UAFV1_DEREGISTER_CMD_RESPONSE */
public class AuthCommandResponse {
    private short statusCode;

    public static AuthCommandResponse parse(byte[] tlv) throws AuthException {
        AuthCommandResponse ret = new AuthCommandResponse();
        boolean hasStatus = false;
        for (Object[] item : CmdTLV.decode(tlv, Tags.Tag_UAFV1_Deregister_Cmd_Response)) {
            if ((Short) item[0] == Tags.Tag_Status_Code && item[1] instanceof byte[]) {
                ret.statusCode = TLVHelper.getShortValue((byte[]) item[1], 0);
                hasStatus = true;
            }
        }
        if (!hasStatus) {
            throw new AuthException("Tag_Status_Code가 없음");
        }
        return ret;
    }

    public static byte[] encode(short statusCode) {
        byte[] status = new byte[2];
        TLVHelper.setShortValue(statusCode, status, 0);
        return new CmdTLV().put(Tags.Tag_Status_Code, status).encode(Tags.Tag_UAFV1_Deregister_Cmd_Response);
    }

    public short getStatusCode() {
        return statusCode;
    }
}
