/*
 * Loads the native authenticator library and wraps its private native methods, which do
 * registration, signing, chain-data encryption, secret-key derivation and attestation-key
 * exchange, in public Java methods. Each wrapper passes its arguments through and adds this
 * instance's Android Context where the native signature takes one. A single static byte array is
 * shared by every instance: setChainEncData stores a clone, getChainEncData returns that stored
 * reference, and clear zero-fills it and then drops it. The constructor loads the library, so an
 * instance must exist before any native method is called.
 */
package com.dream.magic.fido.authenticator.auth;

import android.content.Context;

import com.dream.magic.fido.authenticator.asm.api.ASMReqResAttestKeyHandler;
import com.dream.magic.fido.authenticator.auth.api.Auth_Register;
import com.dream.magic.fido.authenticator.auth.api.Auth_Sign;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.authenticator.local.kfido.KCertInfo;
import com.dream.magic.fido.authenticator.local.kfido.KCertUtil;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.protocol.kfido.ResponseAttestationKey;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.dream.magic.lib_fingerauth.m.FingerManager_Auth;
import com.soltato.jcaos.x509.X509Certificate;

import java.security.PrivateKey;
import java.util.Arrays;

public class AuthCore {
    /**
     * Log tag used by every static and instance log call here; it is the simple name of
     * FingerManager_Auth, not of AuthCore.
     */
    static private final String logTag = FingerManager_Auth.class.getSimpleName();

    /**
     * Static, so one value is shared by every AuthCore; it is null until setChainEncData runs and
     * again after clear.
     */
    static private byte[] chainEncData = null;

    private Context context;

    /**
     * First tries an absolute path under the app's data directory. If that fails with
     * UnsatisfiedLinkError it falls back to loadLibrary, which finds the library by short name on
     * the standard search path. An error from the fallback is not caught and leaves the
     * constructor.
     */
    public AuthCore(Context context) {
        this.context = context;
        try {
            String lib_path_name = context.getApplicationInfo().dataDir + "/lib/";
            System.load(lib_path_name + "libMagicAuthenticator.so");
        } catch (UnsatisfiedLinkError e) {
            System.loadLibrary("MagicAuthenticator");
        }
    }

    /**
     * Zero-fills the array in place before dropping the reference, so a caller still holding the
     * array from getChainEncData then sees only zeros; does nothing to the array when none is set.
     */
    static public void clear() {
        FidoLogger.info(logTag, "AuthCore.clear called");
        if(chainEncData != null) {
            Arrays.fill(chainEncData, (byte)0);
        }
        chainEncData = null;
    }

    /**
     * Returns the stored array itself, not a copy, and null when nothing is set.
     */
    static public byte[] getChainEncData() {
        FidoLogger.info(logTag, "getChainEncData() called");
        return chainEncData;
    }

    /**
     * Cloning keeps later changes to the caller's array out of the stored value; a null argument
     * throws NullPointerException at the clone.
     */
    static public void setChainEncData(byte[] encData) {
        chainEncData = encData.clone();
        FidoLogger.info(logTag, "setChainEncData() called");
    }

    /**
     * The public and native names differ in spelling; the stored Context is added as the native
     * method's first argument.
     */
    public byte[] decrypWithChainEncData(byte[] encData, byte[] decHashKey) throws AuthException {
        return decryptwithChainEncData(context, encData, decHashKey);
    }

    private native byte[] decryptwithChainEncData(Context context, byte[] encData, byte[] decHashKey);

    public byte[] encryptWithChainEncData(byte[] data, byte[] encHashKey) throws AuthException {
        return encryptwithChainEncData(context, data, encHashKey);
    }

    private native byte[] encryptwithChainEncData(Context context, byte[] data, byte[] encHashKey);

    /**
     * The public overload takes KCertUtil and the native one takes Object, so the parameter lists
     * tell the two same-named methods apart.
     */
    public byte[] getBioSecretKey(KCertUtil FVM, byte[] authData, byte[] pinSalt) {
        return getBioSecretKey(FVM, context, authData, pinSalt);
    }

    private native byte[] getBioSecretKey(Object FVM, Context context, byte[] authData, byte[] pinSalt);

    /**
     * Unlike most wrappers here, no Context is passed.
     */
    public byte[] getDecryptAttestationKey(byte[] encInHash, byte[] InAttnKeyPri, byte[] dbHash, String aaid) {
        return getDecAttestKey(encInHash, InAttnKeyPri, dbHash, aaid);
    }

    private native byte[] getDecAttestKey(byte[] encInHash, byte[] InAttnKeyPri, byte[] dbHash, String aaid);

    public String getRequestAttKey(ASMReqResAttestKeyHandler clazz, String aaid, byte[] wrapKey) {
        return getRequestAttestationData(clazz, aaid, wrapKey);
    }

    private native String getRequestAttestationData(Object clazz, String aaid, byte[] wrapKey);

    public byte[] getResponseAttKey(ASMReqResAttestKeyHandler clazz, ResponseAttestationKey attestKeyData) {
        return getResponseAttestationData(clazz, attestKeyData);
    }

    private native byte[] getResponseAttestationData(Object clazz, ResponseAttestationKey attestKeyData);

    /**
     * authenticatorAaid is passed in the position the native declaration names InAttnKeyPri.
     */
    public byte[] getSecretPriKey(KCertUtil FVM, byte[] authData, PrivateKey bioPinEncPri, byte[] authenticatorAaid) {
        return getSecretPriKey(FVM, context, authData, bioPinEncPri, authenticatorAaid);
    }

    private native byte[] getSecretPriKey(Object FVM, Context context, byte[] authData, PrivateKey encKey, byte[] InAttnKeyPri);

    /**
     * The only wrapper declaring throws Exception; Auth_Register.process calls it with itself as
     * registerData.
     */
    public byte[] processRegister(Auth_Register registerData, byte[] wrapKey, KCertInfo kcert, byte[] svrData, byte[] fvmImage, byte[] fvmCert) throws Exception {
        return processRegister(registerData, context, wrapKey, kcert, svrData, fvmImage, fvmCert);
    }

    private native byte[] processRegister(Object registerData, Context context, byte[] wrapKey, KCertInfo kcert, byte[] svrData, byte[] fvmImage, byte[] fvmCert);

    public byte[] processSign(Auth_Sign signData, byte[] wrapKey, boolean secureStatus, byte[] svrData, boolean dummy, X509Certificate fvmCert) {
        return processSign(signData, context, wrapKey, secureStatus, svrData, dummy, fvmCert);
    }

    private native byte[] processSign(Object signData, Context context, byte[] wrapKey, boolean secureStatus, byte[] svrData, boolean dummy, X509Certificate fvmCert);
}
