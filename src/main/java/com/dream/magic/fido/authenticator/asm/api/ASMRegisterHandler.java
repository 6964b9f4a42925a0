/*
 * Drives one ASM registration request as a chain of Handler messages, each stage posting the next:
 * 1 parses the JSON and opens transactions on both databases, 2 and 5 derive a key-handle access
 * token and encode the register command, 3 picks an unused key id and hands the command to the
 * processor, 4 checks the returned verification Bundle, 7 decodes the authenticator response, 8
 * builds the output, and 9 stores the registration and replies. Stage 3 posts no message; the flow
 * resumes when message 4 arrives. Each error path sets statusCode and jumps to 9, so transactions
 * are ended and the processor gets a callback on failure as well as on success. Instance fields
 * carry data between stages, so one instance serves one request.
 */
package com.dream.magic.fido.authenticator.asm.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.dream.magic.fido.authenticator.auth.AuthCore;
import com.dream.magic.fido.authenticator.auth.api.Auth_Register;
import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.authenticator.common.asm.command.RegisterIn;
import com.dream.magic.fido.authenticator.common.asm.command.RegisterOut;
import com.dream.magic.fido.authenticator.common.asm.command.RegisterRequest;
import com.dream.magic.fido.authenticator.common.asm.command.RegisterResponse;
import com.dream.magic.fido.authenticator.common.asm.db.ASMAuthenticator;
import com.dream.magic.fido.authenticator.common.asm.db.ASMDBHelper;
import com.dream.magic.fido.authenticator.common.asm.db.ASMRegisterInfo;
import com.dream.magic.fido.authenticator.common.auth.command.RegisterCmd;
import com.dream.magic.fido.authenticator.common.auth.command.RegisterCmdResp;
import com.dream.magic.fido.authenticator.common.auth.db.AuthDBHelper;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.finger.etc.SecurityStore;
import com.dream.magic.fido.authenticator.AsmKeyUtil;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.lib_authwrapper.AuthWrapper;
import com.soltato.etc.TimeUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The no-argument Handler constructor binds to the Looper of the constructing thread, so every
 * stage runs one at a time on that thread and the fields need no locking between stages.
 */
public class ASMRegisterHandler extends Handler
{
    private static final String logTag;
    
    private Context context;
    private String requestJson;
    private RegisterRequest request;
    private RegisterIn registerArgs;
    private ASMDBHelper asmDbHelper;
    private AuthDBHelper authDbHelper;
    /**
     * Decoded in stage 7 from respTlv; stage 9 reads its extensions, key handle and key id.
     */
    private RegisterCmdResp cmdResp;
    private RegisterOut registerOut;
    private byte[] respTlv;
    /**
     * Result reported by stage 9; 0 means success, and 8001 is used whenever a database
     * transaction call throws.
     */
    private short statusCode;
    /**
     * Static, so the decoded local-option extension outlives this handler and is shared by all
     * instances.
     */
    public static byte[] localRequestOption;
    private ASMProcessor processor;
    /**
     * Static and shared across instances; 4 stays in place until stage 1 copies the chosen
     * authenticator's value here.
     */
    public static int userVerification = 4;
    /**
     * Set in stage 1 and cleared at the start of stage 9.
     */
    public static boolean inProgress;
    /**
     * Set while the command is built in stage 5 and read in stage 3, which runs afterwards, when
     * verification is launched.
     */
    private boolean certificateRequested;
    /**
     * Taken from the verification Bundle before any status check, so it is echoed back as an
     * extension even when registration fails.
     */
    private byte[] extraData;
    private byte[] userRandom;
    private byte[] registerCmdBytes;
    private ASMAuthenticator authenticator;
    private ASMReqResAttestKeyHandler attestKeyHandler;
    private byte[] callerId;
    /**
     * Both ids are generated in stage 5 to derive the access token and are stored with the
     * registration record in stage 9.
     */
    private byte[] personaId;

    static {
        logTag = "f";
    }

    ASMRegisterHandler(Context context, String json, ASMDBHelper dbHelper, AuthDBHelper authDBHelper, ASMProcessor processor) {
        super();
        this.certificateRequested = false;
        this.extraData = null;
        this.attestKeyHandler = null;
        this.userRandom = null;
        this.context = context;
        this.requestJson = json;
        this.asmDbHelper = dbHelper;
        this.authDbHelper = authDBHelper;
        this.processor = processor;
        // The AuthCore instance is discarded, so only the work its constructor does matters;
        // running it on a new thread keeps it off the handler's thread.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                new AuthCore(ASMRegisterHandler.this.context);
            }
        }).start();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                TimeUtil.timeStart("ASM Stage1_Start");
                ASMRegisterHandler.inProgress = true;
                try {
                    // Both transactions are opened first so that any later error path that reaches
                    // stage 9 can end them there; if the second begin throws, stage 9 still ends
                    // the first one because it checks isTransaction on each helper.
                    this.authDbHelper.beginTransaction();
                    asmDbHelper.beginTransaction();
                }
                catch (Exception ex) {
                    this.statusCode = 8001;
                    ASMDBHelper.dbErrorMsg = ex.getMessage();
                    this.sendEmptyMessage(9);
                    return;
                }
                this.request = this.parseRequest();
                if (this.request == null) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(9);
                    return;
                }
                this.registerArgs = this.request.getArgs();
                // When the per-user flag is the string "true" (any case) the wrapper is scoped to
                // this request's appID; otherwise both wrapper fields are cleared.
                if (AuthWrapper.authenticatorForeachUser.equalsIgnoreCase("true")) {
                    AuthWrapper.mAppID = this.registerArgs.getAppID();
                }
                else {
                    AuthWrapper.mUserName = null;
                    AuthWrapper.mAppID = null;
                }
                // An index that matches no stored authenticator ends the request with status 1.
                this.authenticator = asmDbHelper.getASMAuthenticator(this.request.getAuthenticatorIndex());
                if (this.authenticator == null) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(9);
                    return;
                }
                ASMRegisterHandler.userVerification = this.authenticator.getUserVerification();
                final String aaid = this.authenticator.getAAID();
                final String appId = this.registerArgs.getAppID();
                this.attestKeyHandler = ASMReqResAttestKeyHandler.getInstance(this.context.getApplicationContext(), this.authDbHelper, appId, aaid);
                // The attestation-key handler is started in parallel with the remaining stages;
                // stage 9 shuts it down whatever the outcome.
                this.attestKeyHandler.sendEmptyMessage(1);
                this.sendEmptyMessage(2);
                break;
            }
            case 2: {
                TimeUtil.timeEnd("ASM Stage1_Start");
                TimeUtil.timeStart("ASM Stage2_createTempUVToken");
                this.sendEmptyMessage(5);
                break;
            }
            case 4: {
                TimeUtil.timeStart("ASM Stage4_CheckUserVerification");
                final Bundle data = message.getData();
                this.extraData = data.getByteArray("Key_Extra_Data");
                // The flags are tested in a fixed order and the first true one decides the status;
                // for example, with both usercancel and maxLockOver set, status 3 is reported.
                if (data.getBoolean("Key_Bio_Not_Registed")) {
                    this.statusCode = 7006;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("notMatchFinger")) {
                    this.statusCode = 5000;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("notMatchPW")) {
                    this.statusCode = 5001;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("notRegiFinger")) {
                    this.statusCode = 5002;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("Key_AttestationKey")) {
                    this.statusCode = 5003;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("usercancel")) {
                    this.statusCode = 3;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("selectrereg")) {
                    this.statusCode = 8;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("maxLockOver")) {
                    this.statusCode = 3014;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("ignoreMaxLockCountSet")) {
                    this.statusCode = 3015;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("fingerLock")) {
                    this.statusCode = 5109;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (data.getBoolean("internalerror")) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(9);
                    return;
                }
                // Only after every failure flag is false does a missing or false userverification
                // flag count as failure, with status 2.
                if (!data.getBoolean("userverification")) {
                    this.statusCode = 2;
                    this.sendEmptyMessage(9);
                    return;
                }
                final byte[] byteArray = data.getByteArray("uvtoken");
                // The UV token from the Bundle must be stored before the response TLV is
                // processed; a failed update ends the request with status 1.
                if (!asmDbHelper.updateUVToken(byteArray)) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(9);
                    return;
                }
                this.respTlv = data.getByteArray("bundle_respTLV");
                this.userRandom = data.getByteArray("userRandom");
                this.sendEmptyMessage(7);
                break;
            }
            case 5: {
                TimeUtil.timeEnd("ASM Stage2_createTempUVToken");
                TimeUtil.timeStart("ASM Stage5_GenerateRegisterCmd");
                // The appID is converted with the platform's default charset here and in
                // buildRegisterCmd, while the final challenge is hashed from UTF-8 bytes.
                final byte[] bytes = this.registerArgs.getAppID().getBytes();
                final byte[] asmToken = asmDbHelper.getASMToken();
                this.personaId = AsmKeyUtil.generatePersonaId();
                this.callerId = AsmKeyUtil.getCallerId(this.context);
                // The token binds the appID, the stored ASM token and the fresh persona and caller
                // ids; a null result ends the request with status 1.
                final byte[] khAccessToken = AsmKeyUtil.generateKHAccessToken(bytes, asmToken, this.personaId, this.callerId);
                if (khAccessToken == null) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(9);
                    return;
                }
                // The command carries the SHA-256 digest of the final challenge rather than the
                // challenge text.
                final byte[] sha256Digest = sha256Digest(this.registerArgs.getFinalChallenge());
                if (sha256Digest == null) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(9);
                    return;
                }
                this.registerCmdBytes = this.buildRegisterCmd(sha256Digest, khAccessToken);
                if (this.registerCmdBytes == null) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(9);
                    return;
                }
                this.sendEmptyMessage(3);
                break;
            }
            case 3: {
                TimeUtil.timeEnd("ASM Stage5_GenerateRegisterCmd");
                TimeUtil.timeStart("ASM Stage3_VerifyUser");
                final AuthDBHelper instance = AuthDBHelper.getInstance(this.context);
                // Generate key ids until one is not yet stored for this AAID
                do {
                    try {
                        // Auth_Register.keyId is a static array filled in place, so the loop
                        // retries until the random value is not already stored for this AAID.
                        CryptoHelper.generateRandom(Auth_Register.keyId);
                    }
                    catch (AuthException ex2) {
                        FidoLogger.info(ASMRegisterHandler.logTag, ex2.getMessage());
                    }
                } while (instance.isKeyIdAlreadlyExist(this.authenticator.getAAID().getBytes(), Auth_Register.keyId));
                // The processor receives the chosen key id as a base64url alias before
                // verification starts.
                this.processor.setFingerAlias(Base64URLHelper.encodeToString(Auth_Register.keyId));
                this.processor.launchVerification(0, this.registerCmdBytes, this.certificateRequested);
                break;
            }
            case 7: {
                TimeUtil.timeEnd("ASM Stage4_CheckUserVerification");
                TimeUtil.timeStart("ASM Stage7_CheckRegisterCmdResp");
                try {
                    // A TLV that fails to decode ends the request with status 1.
                    this.cmdResp = RegisterCmdResp.decode(this.respTlv);
                }
                catch (AuthException ex) {
                    this.statusCode = 1;
                    this.sendEmptyMessage(9);
                    return;
                }
                if (this.cmdResp.getStatusCode().shortValue() != 0) {
                    final Short statusCode = this.cmdResp.getStatusCode();
                    // Authenticator status codes are mapped to ASM codes: 2 stays 2, 5 becomes 3,
                    // and any other nonzero value becomes 1; for example, an authenticator status
                    // of 7 is reported as 1.
                    short statusCode2 = 1;
                    if (statusCode == 2) {
                        statusCode2 = 2;
                    }
                    else if (this.cmdResp.getStatusCode() == 5) {
                        statusCode2 = 3;
                    }
                    this.statusCode = statusCode2;
                    this.sendEmptyMessage(9);
                    return;
                }
                this.sendEmptyMessage(8);
                break;
            }
            case 8: {
                TimeUtil.timeEnd("ASM Stage7_CheckRegisterCmdResp");
                TimeUtil.timeStart("ASM Stage8_GenerateRegisterOut");
                (this.registerOut = new RegisterOut()).setAssertionScheme(this.authenticator.getAssertionscheme());
                // The assertion is the registration assertion TLV encoded as base64url.
                this.registerOut.setAssertion(Base64URLHelper.encodeToString(this.cmdResp.getRegAssertionTLV()));
                this.statusCode = 0;
                this.sendEmptyMessage(9);
                break;
            }
            case 9: {
                TimeUtil.timeEnd("ASM Stage8_GenerateRegisterOut");
                TimeUtil.timeStart("ASM Stage9_ReturnRegisterResponse");
                ASMRegisterHandler.inProgress = false;
                // The response's status is set here from the current value, so the catch blocks
                // below set it again when a transaction call changes statusCode.
                final RegisterResponse registerResponse = new RegisterResponse();
                registerResponse.setStatusCode(this.statusCode);
                final ArrayList<Extension> list = new ArrayList<Extension>();
                String s = null;
                String s2 = null;
                if (this.attestKeyHandler != null) {
                    this.attestKeyHandler.httpShutDown();
                    this.attestKeyHandler.syncNotifyAll();
                }
                if (this.statusCode == 0) {
                    registerResponse.setResponseData(this.registerOut);
                    final Extension[] extension = this.cmdResp.getExtension();
                    if (extension != null) {
                        // The two signed-data extensions are passed through to the response, while
                        // the two certificate extensions are kept only for the stored record; if
                        // an id repeats, the last certificate value wins.
                        for (final Extension extension2 : extension) {
                            if (extension2.getId().equalsIgnoreCase("ID_KFIDO_SIGNED_DATA")) {
                                list.add(extension2);
                            }
                            else if (extension2.getId().equalsIgnoreCase("ID_KFIDO_SIGNCERT")) {
                                s2 = extension2.getData();
                            }
                            else if (extension2.getId().equalsIgnoreCase("ID_KFIDO_KMCERT")) {
                                s = extension2.getData();
                            }
                            else if (extension2.getId().equalsIgnoreCase("ID_KFIDO_RP_SIGNED_DATA")) {
                                list.add(extension2);
                            }
                        }
                    }
                    final ASMRegisterInfo registerInfo = new ASMRegisterInfo();
                    registerInfo.setAAID(this.authenticator.getAAID());
                    registerInfo.setAppId(this.registerArgs.getAppID());
                    registerInfo.setUserName(this.registerArgs.getUsername());
                    registerInfo.setCallerId(Base64URLHelper.encodeToString(this.callerId));
                    registerInfo.setCurrentTimeStamp(System.currentTimeMillis());
                    registerInfo.setKeyHandle(Base64URLHelper.encodeToString(this.cmdResp.getKeyHandle()));
                    registerInfo.setKeyId(Base64URLHelper.encodeToString(this.cmdResp.getRegAssertion().getKeyId()));
                    registerInfo.setPersonaId(Base64URLHelper.encodeToString(this.personaId));
                    // The KM certificate is stored only when a signing certificate was also
                    // returned.
                    if (s2 != null) {
                        registerInfo.setSignCert(s2);
                        if (s != null) {
                            registerInfo.setKmCert(s);
                        }
                    }
                    // If the insert fails, the stage reruns with status 1 and returns before the
                    // transactions are marked successful; that second pass ends them and sends the
                    // callback.
                    if (!asmDbHelper.insertRegisterInfo(registerInfo)) {
                        this.statusCode = 1;
                        this.sendEmptyMessage(9);
                        return;
                    }
                    try {
                        // Marking both transactions successful here lets the endTransaction calls
                        // below commit; on the failure paths they are ended without this mark.
                        this.authDbHelper.setTransactionSuccessful();
                        asmDbHelper.setTransactionSuccessful();
                        // Only the authenticator with this exact AAID records the new key id in
                        // SecurityStore.
                        if (Objects.equals(this.authenticator.getAAID(), "0020#A101")) {
                            new SecurityStore(this.context.getApplicationContext()).setFingerPrintState(registerInfo.getKeyId());
                        }
                    }
                    catch (Exception ex3) {
                        this.statusCode = 8001;
                        ASMDBHelper.dbErrorMsg = ex3.getMessage();
                        registerResponse.setStatusCode(this.statusCode);
                    }
                }
                // Extra data from the verification step is appended with fail_if_unknown false,
                // whatever the status.
                if (this.extraData != null) {
                    FidoLogger.info(ASMRegisterHandler.logTag, ">>>> KFIDO Extra Data Setting");
                    final Extension e2 = new Extension();
                    e2.setId("ID_KFIDO_EXTRA_DATA");
                    e2.setData(Base64URLHelper.encodeToString(this.extraData));
                    e2.setFail_if_unknown(false);
                    list.add(e2);
                }
                // The exts field is set only when at least one extension was collected.
                if (!list.isEmpty()) {
                    final Extension[] exts = new Extension[list.size()];
                    list.toArray(exts);
                    registerResponse.setExts(exts);
                }
                try {
                    // Each transaction is ended only if its helper still reports one open, since
                    // stage 1 may have failed before opening both.
                    if (this.authDbHelper.isTransaction()) {
                        this.authDbHelper.endTransaction();
                    }
                    if (asmDbHelper.isTransaction()) {
                        asmDbHelper.endTransaction();
                    }
                }
                catch (Exception ex4) {
                    this.statusCode = 8001;
                    ASMDBHelper.dbErrorMsg = ex4.getMessage();
                    registerResponse.setStatusCode(this.statusCode);
                }
                final String json = registerResponse.toJSON();
                FidoLogger.info(ASMRegisterHandler.logTag, "ASM Register 응답 메시지: " + json);
                ASMProcessor.ACCESS_AUTH_STATE = 164;
                final Intent intent = new Intent();
                intent.putExtra("message", json);
                if (this.userRandom != null) {
                    intent.putExtra("userRandom", this.userRandom);
                }
                // The result code -1, the value of Activity.RESULT_OK, is passed even on failure;
                // the outcome travels in the JSON status code.
                this.processor.sendResultCallback(-1, intent);
                break;
            }
        }
    }

    private byte[] buildRegisterCmd(final byte[] finalChallenge, final byte[] khAccessToken) {
        final RegisterCmd registerCmd = new RegisterCmd();
        // Only the low 8 bits of the index survive the cast; for example, an index of 300 becomes
        // 44.
        registerCmd.setAuthenticatorIndex((byte)(short)this.request.getAuthenticatorIndex());
        registerCmd.setAppId(this.registerArgs.getAppID().getBytes());
        registerCmd.setAttestationType(this.registerArgs.getAttestationType());
        registerCmd.setFinalChallenge(finalChallenge);
        registerCmd.setKHAccessToken(khAccessToken);
        registerCmd.setUserName(this.registerArgs.getUsername().getBytes());
        try {
            final Extension[] exts = this.request.getExts();
            // Every request extension is forwarded to the command unchanged; two of them also set
            // handler state, the local option stored as decoded bytes and the certificate flag.
            for (int length = exts.length, i = 0; i < length; ++i) {
                final Extension extension = exts[i];
                if (extension.getId().equalsIgnoreCase("ID_KFIDO_REQ_LOCAL_OPTION")) {
                    ASMRegisterHandler.localRequestOption = Base64URLHelper.decode(extension.getData());
                }
                else if (extension.getId().equalsIgnoreCase("ID_KFIDO_CERTIFICATE")) {
                    this.certificateRequested = true;
                }
            }
            registerCmd.setExtension(exts);
            // An AuthException while encoding yields null, which stage 5 turns into status 1.
            return registerCmd.encode();
        }
        catch (AuthException ex) {
            FidoLogger.error(ASMRegisterHandler.logTag, ex.getMessage());
            return null;
        }
    }

    private RegisterRequest parseRequest() {
        try {
            // Any exception while parsing yields null, which stage 1 reports as status 1.
            return RegisterRequest.fromJSON(this.requestJson);
        }
        catch (Exception ex) {
            FidoLogger.error(ASMRegisterHandler.logTag, ex.getMessage());
            return null;
        }
    }

    /**
     * Hashes the UTF-8 bytes of the string with SHA-256 and returns null if the hash helper
     * throws.
     */
    private static byte[] sha256Digest(final String s) {
        byte[] hashWithSHA256;
        try {
            hashWithSHA256 = CryptoHelper.hashWithSHA256(s.getBytes(StandardCharsets.UTF_8));
        }
        catch (AuthException ex) {
            hashWithSHA256 = null;
        }
        return hashWithSHA256;
    }
}
