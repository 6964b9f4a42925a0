/*
 * Answers an ASM GetRegistrations request in two handler steps. Code 1 parses the request JSON and
 * finds the authenticator by its index, then collects, for each app ID stored under that
 * authenticator's AAID, the key IDs registered for it. Code 2 serialises a
 * GetRegistrationsResponse and passes it to processor.sendResultCallback in the "message" extra.
 * Step 1 posts code 2 on every path, so each handled request gets one callback. Status passes
 * between the steps only through statusCode, which starts at 0 and is set only on failure.
 */
package com.dream.magic.fido.authenticator.asm.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.AsmKeyUtil;
import com.dream.magic.fido.authenticator.common.asm.command.AppRegistration;
import com.dream.magic.fido.authenticator.common.asm.command.GetRegistrationsOut;
import com.dream.magic.fido.authenticator.common.asm.command.GetRegistrationsRequest;
import com.dream.magic.fido.authenticator.common.asm.command.GetRegistrationsResponse;
import com.dream.magic.fido.authenticator.common.asm.db.ASMAuthenticator;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

/**
 * statusCode is never reset to 0, so a handler that has failed once keeps reporting status 1.
 */
public class GetRegistrationsHandler extends Handler {
    private static final String LOG_TAG = "d";
    private Context context;
    // asm.getRegistrations 기능을 요청하는 UAF 메시지
    private String requestJson;
    private ASMDBHelper dbHelper;
    private ASMProcessor processor;

    // 요청 내용을 담은 객체
    private GetRegistrationsRequest request;

    // 응답 메시지에 포함될 정보들
    private short statusCode;
    private GetRegistrationsOut registrationsOut;
    private ASMAuthenticator authenticator;

    /**
     * Package-private, so it is created only from this package; the given dbHelper serves every
     * lookup in step 1.
     */
    GetRegistrationsHandler(Context context, String requestJson, ASMDBHelper dbHelper, ASMProcessor processor) {
        this.context = context;

        this.requestJson = requestJson;
        this.dbHelper = dbHelper;
        this.processor = processor;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                request = parseRequest();
                // A request that fails to parse and an index with no stored authenticator both
                // give status 1, and the response then carries no data.
                if (request == null) {
                    statusCode = 1;
                    sendEmptyMessage(2);
                    break;
                }

                short authenticatorIndex = request.getAuthenticatorIndex();
                authenticator = dbHelper.getASMAuthenticator(authenticatorIndex);
                if (authenticator == null) {
                    statusCode = 1;
                    sendEmptyMessage(2);
                    break;
                }

                // Both keys are Base64URL-encoded before they are passed to getAppIds alongside
                // the AAID.
                String ciKey = Base64URLHelper.encodeToString(AsmKeyUtil.getCiKey(context));
                String dataKey = Base64URLHelper.encodeToString(AsmKeyUtil.getDataKey());

                String appIds[] = dbHelper.getAppIds(authenticator.getAAID(), ciKey, dataKey);
                int pos;
                int len;

                AppRegistration appRegistrations[];
                // No app IDs gives an empty registration array, which is still reported with
                // status 0.
                if (appIds == null) {
                    appRegistrations = new AppRegistration[0];
                } else {
                    len = appIds.length;
                    appRegistrations = new AppRegistration[len];
                    for (pos = 0; pos < len; pos++) {
                        String keyIds[] = dbHelper.getKeyIds(authenticator.getAAID(), appIds[pos]);
                        appRegistrations[pos] = new AppRegistration(appIds[pos], keyIds);
                    }
                }

                registrationsOut = new GetRegistrationsOut();
                registrationsOut.setAppRegs(appRegistrations);

                sendEmptyMessage(2);
                break;
            }

            case 2: {
                GetRegistrationsResponse response = new GetRegistrationsResponse();
                response.setStatusCode(statusCode);

                if (statusCode == 0) {
                    response.setResponseData(registrationsOut);
                }

                String responseMsg = response.toJSON();
                FidoLogger.info(LOG_TAG, "ASM GetRegistrations 응답 메시지: " + responseMsg);

                // The shared static ACCESS_AUTH_STATE is set before the callback is sent.
                ASMProcessor.ACCESS_AUTH_STATE = 164;
                Intent intent = new Intent();
                intent.putExtra("message", responseMsg);
                // The result code is RESULT_OK on every path; success or failure travels only as
                // the status inside the message JSON.
                processor.sendResultCallback(Activity.RESULT_OK, intent);
                break;
            }
        }
    }

    /**
     * Returns null after logging any parse exception, which step 1 turns into status 1.
     */
    private GetRegistrationsRequest parseRequest() {
        FidoLogger.info("Activty확인", "createGetRegistrationsRequest strRequest  : " + requestJson);
        try {
            return GetRegistrationsRequest.fromJSON(requestJson);
        } catch (Exception e) {
            FidoLogger.error(LOG_TAG, e.getMessage());
            return null;
        }
    }
}
