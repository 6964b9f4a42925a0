/*
 * Runs one ASM deregistration as a chain of handler messages, where each step posts the next with
 * sendEmptyMessage and all results are passed along in fields. Message 1 opens transactions on
 * both databases, parses the request JSON and looks up the authenticator. Message 2 derives a
 * device secret and builds the authenticator command. Message 3 runs the command through AuthApi,
 * and message 4 parses the reply and deletes the local registration. Every error path sets
 * statusCode and jumps to message 5, which commits or ends the transactions and hands the
 * DeregisterResponse JSON to the processor; the chain starts only when message 1 is sent.
 */
package com.dream.magic.fido.authenticator.asm.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.auth.api.AuthApi;
import com.dream.magic.fido.authenticator.common.asm.command.DeregisterIn;
import com.dream.magic.fido.authenticator.common.asm.command.DeregisterRequest;
import com.dream.magic.fido.authenticator.common.asm.command.DeregisterResponse;
import com.dream.magic.fido.authenticator.common.asm.db.ASMAuthenticator;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.auth.command.AuthCommandBuilder;
import com.dream.magic.fido.authenticator.common.auth.command.AuthCommandResponse;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.AsmKeyUtil;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;

/**
 * 국문 설명  : ASM Deregister 요청을 처리하는 객체이다.<br>
 */

public class ASMDeregisterHandler extends Handler {

    private static final String logTag = "b";

    // Context for processing
    private Context context;

    /**
     * Both helpers have a transaction opened in step 1 and closed in step 5, so they commit or end
     * together.
     */
    private ASMDBHelper asmDbHelper;

    private AuthDBHelper authDbHelper;

    /**
     * Receives the final result through sendResultCallback in step 5.
     */
    private ASMProcessor processor;

    // ASM request msg.
    private String requestJson;

    // ASM response status code.
    private short statusCode;

    // ASM Deregister request msg.
    private DeregisterRequest request;

    // ASM Deregister args.
    private DeregisterIn deregisterArgs;

    /**
     * Looked up by authenticator index in step 1; its AAID is used for the signing-certificate
     * lookup.
     */
    private ASMAuthenticator authenticator;

    // Authenticator response msg.
    private AuthCommandResponse parsedResponse;

    // Authenticator command msg.
    private byte[] authCommand;

    // Authenticator response msg.
    private byte[] authResponse;

    /**
     * <b>Constructor</b> <br>
     * @param ctx : ASM이 포함된 Context
     * @param reqMsg : ASM Deregister 요청 정보를 담고 있는 메시지
     * @param asmDBHelper : ASM 디비 핸들러
     * @param authenticatorDBHelper : Authenticator 디비 핸들러
     */
    ASMDeregisterHandler(Context ctx, String reqMsg, ASMDBHelper asmDBHelper, AuthDBHelper authenticatorDBHelper, ASMProcessor asmProcessor) {
        // Only stores its arguments; no work happens until message 1 arrives.
        this.requestJson = reqMsg;
        this.asmDbHelper = asmDBHelper;
        this.authDbHelper = authenticatorDBHelper;
        this.processor = asmProcessor;
        this.context = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        // Steps run in the order 1 to 5; any failure skips straight to 5 with statusCode already
        // set.
        switch(msg.what) {
            case 1 :
                try {
                    // If either begin fails, step 5 still runs; its isTransaction checks end only
                    // the transaction that was actually opened.
                    authDbHelper.beginTransaction();
                    asmDbHelper.beginTransaction();
                } catch (Exception e) {
                    this.statusCode = 8001;
                    ASMDBHelper.dbErrorMsg = e.getMessage();
                    this.sendEmptyMessage(5);
                    break;
                }

                // A null result covers both unparsable JSON and a parser that returned null, and
                // it maps to status 1.
                this.request = this.parseRequest();
                if(this.request == null) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(5);
                    break;
                }

                this.deregisterArgs = this.request.getArgs();
                short authenticatorIndex = this.request.getAuthenticatorIndex();

                this.authenticator = this.asmDbHelper.getASMAuthenticator(authenticatorIndex);

                ASMAuthenticator auth = this.asmDbHelper.getASMAuthenticator(authenticatorIndex);
                if(auth == null) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(5);
                } else {
                    String deregisterAaid = this.authenticator.getAAID();
                    String deregisterAppID = this.deregisterArgs.getAppID();
                    // The certificate is looked up by AAID, appID and keyID; when found, it is
                    // base64url-decoded and recorded through ASMGetInfoHandler, but a missing
                    // certificate does not stop deregistration.
                    String cert = asmDbHelper.getSignCertByKeyId(deregisterAaid, deregisterAppID, this.deregisterArgs.getKeyID());
                    if(cert != null) {
                        ASMGetInfoHandler.setLastUsedCert(Base64URLHelper.decode(cert));
                    }
                    this.sendEmptyMessage(2);
                }
                break;
            case 2 :
                // The secret combines the appID bytes, the stored ASM token, a fresh nonce and the
                // device ID; a null result gives status 2.
                byte[] deviceSecret = AsmKeyUtil.deriveKey(this.deregisterArgs.getAppID().getBytes(),
                        asmDbHelper.getASMToken(),
                        AsmKeyUtil.generateNonce(),
                        AsmKeyUtil.getDeviceId(this.context));
                if(deviceSecret == null) {
                    this.statusCode = 2;
                    this.sendEmptyMessage(5);
                    break;
                }

                this.authCommand = this.buildAuthCommand(deviceSecret);
                if(this.authCommand == null) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(5);
                    break;
                }

                this.sendEmptyMessage(3);
                break;
            case 3:
                AuthApi api = new AuthApi();
                // The command is processed synchronously inside this message, so the reply is
                // ready for the next step.
                this.authResponse = api.processAuthCommand(this.context, this.authCommand);

                if(this.authCommand != null) {
                    // A two-byte {7, 2} response means the key is already gone
                    if (this.authResponse.length == 2 && this.authResponse[0] == 7 && this.authResponse[1] == 2) {
                        FidoLogger.info(logTag, "해당 KeyID가 기존부터 없기 때문에 내부적으로 성공 처리");
                        // The local registration is removed even though the authenticator had
                        // nothing to delete, and status 0 makes step 5 commit.
                        this.asmDbHelper.deleteASMRegisterInfo(this.deregisterArgs.getAppID(), this.deregisterArgs.getKeyID());
                        this.statusCode = 0;
                        this.sendEmptyMessage(5);
                    } else {
                        this.sendEmptyMessage(4);
                    }
                } else {
                    this.sendEmptyMessage(4);
                }
                break;
            case 4:
                try {
                    // A reply that cannot be parsed ends with status 1 before any database change.
                    this.parsedResponse = AuthCommandResponse.parse(this.authResponse);
                } catch (AuthException e) {
                    FidoLogger.error(logTag, e.getMessage());
                    statusCode = 1;
                    this.sendEmptyMessage(5);
                    break;
                }

                // Authenticator status 0 deletes the record and reports 0 only if the delete says
                // a row was removed; status 2 is passed through, and any other status becomes 1.
                if(this.parsedResponse.getStatusCode() == 0) {
                    boolean isRemoved = this.asmDbHelper.deleteASMRegisterInfo(this.deregisterArgs.getAppID(), this.deregisterArgs.getKeyID());
                    if(!isRemoved) {
                        statusCode = 1;
                    } else {
                        statusCode = 0;
                    }
                } else if(this.parsedResponse.getStatusCode() == 2) {
                    this.statusCode = 2;
                } else {
                    this.statusCode = 1;
                }
                this.sendEmptyMessage(5);
                break;
            case 5:
                DeregisterResponse response = new DeregisterResponse();
                response.setStatusCode(this.statusCode);

                try {
                    // Only status 0 marks both transactions successful; otherwise they are ended
                    // without that mark.
                    if(this.statusCode == 0) {
                        this.authDbHelper.setTransactionSuccessful();
                        this.asmDbHelper.setTransactionSuccessful();
                    }
                    if(this.authDbHelper.isTransaction()) {
                        this.authDbHelper.endTransaction();
                    }
                    if(this.asmDbHelper.isTransaction()) {
                        this.asmDbHelper.endTransaction();
                    }
                } catch (Exception e) {
                    // A commit or end failure overrides the earlier status, so the response
                    // reports 8001 even after a successful deregistration.
                    this.statusCode = 8001;
                    ASMDBHelper.dbErrorMsg = e.getMessage();
                    response.setStatusCode(this.statusCode);
                }
                String responseStr = response.toJSON();

                FidoLogger.info(logTag, "ASM Deregister 응답 메시지: " + responseStr);
                // Updates the processor's shared static state before the result is delivered.
                ASMProcessor.ACCESS_AUTH_STATE = 164;
                Intent resultIntent = new Intent();
                // The result code is always RESULT_OK; the real outcome is the status inside the
                // JSON stored under "message".
                resultIntent.putExtra("message", responseStr);
                this.processor.sendResultCallback(Activity.RESULT_OK, resultIntent);
                break;
        }

    }

    /**
     * 국문 설명  : ASM Deregister 요청 메시지를 파싱한다.
     * @return 요청 메시지에 담겨있는 ASM Deregister 요청 정보 객체
     */
    private DeregisterRequest parseRequest() {
        // Returns null either when fromJSON yields null or when it throws, logging the exception;
        // the caller treats both as status 1.
        DeregisterRequest request;
        try {
            request =DeregisterRequest.fromJSON(this.requestJson);
            if(request == null) {
                return null;
            }
        } catch (Exception e) {
            FidoLogger.error(logTag, e.getMessage());
            return null;
        }

        return request;
    }

    /**
     * The index is narrowed to one byte, so for example 300 becomes 44 (300 − 256). The appID is
     * sent as raw bytes, the keyID is base64url-decoded, and the derived secret becomes the auth
     * data. A build failure is logged and returns null.
     */
    private byte[] buildAuthCommand(byte[] deviceKey) {
        AuthCommandBuilder builder = new AuthCommandBuilder();
        builder.setAuthenticatorIndex(Byte.valueOf((byte)this.request.getAuthenticatorIndex().shortValue()));
        builder.setAppId(this.deregisterArgs.getAppID().getBytes());
        builder.setKeyId(Base64URLHelper.decode(this.deregisterArgs.getKeyID()));
        builder.setAuthData(deviceKey);
        byte[] authCommand = null;

        try {
            authCommand = builder.build();
        } catch (AuthException e) {
            FidoLogger.error(logTag, e.getMessage());
        }
        return authCommand;
    }
}
