package com.dream.magic.fido.authenticator.asm.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.auth.api.AuthenticatorController;
import com.dream.magic.fido.authenticator.common.asm.command.OpenSettingsRequest;
import com.dream.magic.fido.authenticator.common.asm.command.OpenSettingsResponse;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.command.OpenSettingsCmd;
import com.dream.magic.fido.authenticator.common.auth.command.OpenSettingsCmdResp;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.common.AuthException;

/**
 * Runs asm.OpenSettings as a chain of messages 1 to 5: parse, encode the command, call the local
 * authenticator, parse its reply, then respond. A failure at any step jumps straight to step 5.
 */
public class OpenSettingsHandler extends Handler {
    private static final String LOG_TAG = "e";
    private Context context;
    private ASMProcessor processor;

    // 로컬 인증기 설정 기능을 요청하는 UAF 메시지
    private String requestJson;

    // 요청 내용을 담은 객체
    private OpenSettingsRequest request;
    private byte[] authData;
    private byte[] settingsData;

    // 응답 메시지에 포함될 정보들
    private short statusCode;

    OpenSettingsHandler(Context context, String requestJson, ASMDBHelper dbHelper, ASMProcessor processor) {
        this.context = context;

        this.requestJson = requestJson;

        this.processor = processor;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // 로컬 인증기 설정 기능 요청 메시지를 파싱한다.
                request = parseRequest();
                if (request == null) {
                    // Every failure path sets status 1 (error), and step 5 reports the stored status.
                    statusCode = 1;
                    sendEmptyMessage(5);
                    break;
                }

                sendEmptyMessage(2);
                break;
            }

            case 2: {
                // 인증기가 지원하는 ASMRequest 스펙에 맞는 요청 바이트열을 생성한다.
                authData = getAuthBytes();
                if (authData == null) {
                    statusCode = 1;
                    sendEmptyMessage(5);
                    break;
                }

                sendEmptyMessage(3);
                break;
            }

            case 3: {
                // 생성한 ASMRequest 스펙에 맞는 요청 바이트열을 로컬 인증기에 전달하고, 응답 바이트열을 얻는다.
                new AuthenticatorController();
                // The call is static; the object created above is not used.
                settingsData = AuthenticatorController.process(authData);

                sendEmptyMessage(4);
                break;
            }

            case 4: {
                // 로컬 인증기의 응답 바이트열을 파싱한다.
                try {
                    // Only whether parsing throws matters; the parsed result is not kept.
                    OpenSettingsCmdResp.parse(settingsData);
                } catch (AuthException e) {
                    FidoLogger.error(LOG_TAG, e.getMessage());
                    statusCode = 1;
                    sendEmptyMessage(5);
                    break;
                }

                statusCode = 0;
                sendEmptyMessage(5);
                break;
            }

            case 5: {
                // 응답 메시지를 생성하고, ASM 응답 콜백을 호출한다.
                OpenSettingsResponse response = new OpenSettingsResponse();
                // The status set by the earlier steps is reported here.
                response.setStatusCode(statusCode);

                String responseMsg = response.toJSON();
                FidoLogger.info(LOG_TAG, "ASM OpenSettings 응답 메시지: " + responseMsg);

                ASMProcessor.ACCESS_AUTH_STATE = 164;
                Intent intent = new Intent();
                intent.putExtra("message", responseMsg);
                processor.sendResultCallback(Activity.RESULT_OK, intent);
                break;
            }
        }
    }

    // 로컬 인증기 설정 기능 요청이 있을 때, 요청 정보가 담긴 UAF 메시지를 OpenSettingsRequest 객체로 변환한다.
    private OpenSettingsRequest parseRequest() {
        try {
            return OpenSettingsRequest.fromJSON(requestJson);
        } catch (Exception e) {
            FidoLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }

    // 로컬 인증기에게 전달할 명령바이트열을 생성한다.
    private byte[] getAuthBytes() {
        OpenSettingsCmd cmd = new OpenSettingsCmd();
        // The index is narrowed from short to byte, so values outside -128 to 127 wrap; for
        // example, 300 becomes 44.
        cmd.setAuthenticatorIndex(Byte.valueOf((byte) request.getAuthenticatorIndex().shortValue()));

        try {
            return cmd.encode();
        } catch (AuthException e) {
            FidoLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }
}
