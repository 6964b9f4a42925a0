package com.dream.magic.fido.authenticator.auth.api;

import com.dream.magic.fido.authenticator.common.auth.command.OpenSettingsCmd;
import com.dream.magic.fido.authenticator.common.auth.command.OpenSettingsCmdResp;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.common.Tags;

/* 인증장치 OpenSettings 명령어 처리 (설정 화면 없음: 명령어 지원 안 함) */
public class AuthenticatorController {

    public static byte[] process(byte[] command) {
        OpenSettingsCmdResp resp = new OpenSettingsCmdResp();
        try {
            OpenSettingsCmd.parse(command);
            resp.setStatusCode(Tags.UAF_Cmd_Status_Cmd_Not_Supported);
            return resp.encode();
        } catch (AuthException e) {
            FidoLogger.error("AuthenticatorController", e.getMessage());
            return null;
        }
    }
}
