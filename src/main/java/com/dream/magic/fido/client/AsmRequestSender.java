package com.dream.magic.fido.client;

import android.content.Context;
import android.content.Intent;

import com.dream.magic.fido.authenticator.asm.api.ASMProcessor;
import com.dream.magic.fido.authenticator.common.auth.command.KCertificateCmd;
import com.dream.magic.fido.client.asm.protocol.ASMRequest;
import com.dream.magic.fido.client.asm.protocol.AuthenticateIn;
import com.dream.magic.fido.client.asm.protocol.RegisterIn;
import com.dream.magic.fido.client.asm.protocol.Request;
import com.dream.magic.fido.client.process.UAFProcessor;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.protocol.AuthenticatorInfo;
import com.dream.magic.fido.uaf.protocol.Extension;
import com.dream.magic.fido.uaf.protocol.Version;
import com.dream.magic.fido.uaf.protocol.kfido.KExclusiveData;

import java.util.ArrayList;

/**
 * Sends Register and Authenticate requests to the ASM and counts them, so AsmResponseReceiver
 * knows when every answer is in.
 */
public class AsmRequestSender {
    public static final int REQUEST_REGISTER = 0x2001;
    public static final int REQUEST_AUTHENTICATE = 0x2002;

    /** UAF ATTESTATION_BASIC_FULL. */
    private static final short ATTESTATION_BASIC_FULL = 0x3E07;

    private static int regSendCount = 0;
    private static int authSendCount = 0;

    public static int getRegSendCount() {
        return regSendCount;
    }

    public static int getAuthSendCount() {
        return authSendCount;
    }

    public static void clearSentCounts() {
        regSendCount = 0;
        authSendCount = 0;
    }

    public static void requestRegistration(Context context, String appID, AuthenticatorInfo ainfo, String kExclusiveData,
                                           ASMProcessor.ASMProcessorResultCallback callback) throws UAFException {
        RegisterIn args = new RegisterIn(appID, UAFProcessor.getRegReq().getUsername(),
                UAFProcessor.getFinalChallenge(), ATTESTATION_BASIC_FULL);
        regSendCount++;
        send(context, Request.Register, ainfo, args, kExclusiveData, REQUEST_REGISTER, callback);
    }

    public static void requestAuthentication(Context context, String appID, AuthenticatorInfo ainfo, String kExclusiveData,
                                             ASMProcessor.ASMProcessorResultCallback callback) throws UAFException {
        AuthenticateIn args = new AuthenticateIn(appID, ainfo.getKeyID(), UAFProcessor.getFinalChallenge(),
                UAFProcessor.getAuthReq().getTransaction());
        authSendCount++;
        send(context, Request.Authenticate, ainfo, args, kExclusiveData, REQUEST_AUTHENTICATE, callback);
    }

    private static void send(Context context, Request type, AuthenticatorInfo ainfo, Object args, String kExclusiveData,
                             int requestCode, ASMProcessor.ASMProcessorResultCallback callback) throws UAFException {
        ASMRequest request = new ASMRequest(type == Request.Register ? "RegisterIn" : "AuthenticateIn");
        request.setRequestType(type);
        request.setAsmVersion(new Version(1, 0));
        request.setAuthenticatorIndex(ainfo.getAuthenticatorIndex());
        request.setArgs(args);
        request.setExts(toExtensions(kExclusiveData));

        Intent intent = new Intent();
        intent.putExtra("message", request.toJSON());

        ASMProcessor asmProcessor = new ASMProcessor(context);
        asmProcessor.setASMProcessorCallback(requestCode, callback);
        asmProcessor.startASMProcessor(intent);
    }

    /**
     * K-FIDO data for the ASM: the service certificate as a KCertificateCmd TLV and the local
     * retry option. The data to be signed is not forwarded.
     */
    private static Extension[] toExtensions(String kExclusiveData) throws UAFException {
        ArrayList<Extension> exts = new ArrayList<Extension>();
        if (kExclusiveData != null) {
            KExclusiveData data = new KExclusiveData();
            data.fromJSON(kExclusiveData);
            if (data.getKCertificate() != null) {
                KCertificateCmd cmd = new KCertificateCmd();
                cmd.setKCertificate(data.getKCertificate());
                try {
                    exts.add(extension("ID_KFIDO_CERTIFICATE", cmd.encode()));
                } catch (AuthException e) {
                    throw new UAFException(255, e.getMessage());
                }
            }
            if (data.getReqAuthExt() != null) {
                exts.add(extension("ID_KFIDO_REQ_LOCAL_OPTION", data.getReqAuthExt()));
            }
        }
        return exts.toArray(new Extension[exts.size()]);
    }

    private static Extension extension(String id, byte[] value) {
        Extension ext = new Extension();
        ext.setId(id);
        ext.setData(value);
        return ext;
    }
}
