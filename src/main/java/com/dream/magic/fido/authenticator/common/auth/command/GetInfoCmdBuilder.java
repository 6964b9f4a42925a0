package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;

/* TAG_UAFV1_GETINFO_CMD (값 없음) */
public class GetInfoCmdBuilder {

    public static byte[] build() throws AuthException {
        return new CmdTLV().encode(Tags.Tag_UAFV1_GetInfo_Cmd);
    }
}
