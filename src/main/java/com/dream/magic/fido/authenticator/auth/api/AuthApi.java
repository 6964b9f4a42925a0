package com.dream.magic.fido.authenticator.auth.api;

import android.content.Context;

import com.dream.magic.fido.authenticator.common.auth.command.AuthCommandBuilder;
import com.dream.magic.fido.authenticator.common.auth.command.AuthCommandResponse;
import com.dream.magic.fido.authenticator.common.auth.command.CmdTLV;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.db.Authenticator;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;

/* 인증장치 Deregister 명령어 처리 */
public class AuthApi {

    private static final String TAG = "AuthApi";

    public byte[] processAuthCommand(Context context, byte[] command) {
        try {
            Byte authenticatorIndex = null;
            byte[] keyId = null;
            for (Object[] item : CmdTLV.decode(command, Tags.Tag_UAFV1_Deregister_Cmd)) {
                short tag = (Short) item[0];
                if (tag == Tags.Tag_Authenticator_Index) authenticatorIndex = ((byte[]) item[1])[0];
                else if (tag == AuthCommandBuilder.Tag_KeyId) keyId = (byte[]) item[1];
            }
            AuthDBHelper authDBHelper = AuthDBHelper.getInstance(context);
            Authenticator authenticator = authenticatorIndex == null ? null : authDBHelper.getAuthenticator(authenticatorIndex);
            if (authenticator == null || keyId == null) {
                return AuthCommandResponse.encode(Tags.UAF_Cmd_Status_Err_Unknown);
            }
            return AuthCommandResponse.encode(authDBHelper.deleteKeyInfo(authenticator.getAAID(), keyId)
                    ? Tags.UAF_Cmd_Status_Ok : Tags.UAF_Cmd_Status_Err_Unknown);
        } catch (AuthException e) {
            FidoLogger.error(TAG, e.getMessage());
            return AuthCommandResponse.encode(Tags.UAF_Cmd_Status_Err_Unknown);
        }
    }
}
