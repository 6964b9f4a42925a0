package com.dream.magic.fido.authenticator.auth.api;

import android.content.Context;

import com.dream.magic.fido.authenticator.common.auth.command.CmdTLV;
import com.dream.magic.fido.authenticator.common.auth.command.GetInfoCmdResp;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;

/* 인증장치 GetInfo 명령어 처리 */
public class AuthApiClient {

    private static final String TAG = "AuthApiClient";

    public byte[] sendCommand(Context context, byte[] command) {
        GetInfoCmdResp resp = new GetInfoCmdResp();
        try {
            CmdTLV.decode(command, Tags.Tag_UAFV1_GetInfo_Cmd);
            resp.setStatusCode(Tags.UAF_Cmd_Status_Ok);
            resp.setApiVersion((byte) 0x01);
            return resp.encode();
        } catch (AuthException e) {
            FidoLogger.error(TAG, e.getMessage());
            resp.setStatusCode(Tags.UAF_Cmd_Status_Err_Unknown);
            try {
                return resp.encode();
            } catch (AuthException e2) {
                return null;
            }
        }
    }
}
