/*
 * Builds the encoded reply to a registration command, either with a key pair generated in software
 * (register) or with a key created inside a TEE (registerWithTee). Both entry points parse the
 * command, look up the authenticator record by the command's version byte and then its key record,
 * verify the command trailer and the verification flag, and then assemble a SignRequest. They wrap
 * it in a RegisterCmdResponse with status 0 and only then commit the new registration to
 * AuthRecordStore. Each failed check returns an encoded error response with a nonzero status
 * instead of throwing. After a successful call, the certificate field, and for register also
 * signature, hold key data for private-certificate authenticators, so getCertificate and
 * getSignature must be read after the register call on the same instance. decryptWithSeed recovers
 * the stored private key bytes used on the multi-certificate path.
 */
package com.priretec.onepass.oms.auth;

import android.content.Context;

import com.priretec.onepass.common.crypto.ks.KSException;
import com.priretec.onepass.common.crypto.ks.KSHex;
import com.priretec.onepass.common.crypto.ks.KSSeed;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPBase64URLHelper;
import com.priretec.onepass.fido.common.SensorReading;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.fido.protocol.TagConstants;
import com.priretec.onepass.fido.crypto.RsaCrypto;
import com.priretec.onepass.fido.crypto.KeyCryptoUtil;
import com.priretec.onepass.fido.message.SignRequest;
import com.priretec.onepass.oms.asm.api.dialog.ui.mfinger.tee.TEE;
import com.priretec.onepass.oms.asm.utility.ASMUtility;
import com.priretec.onepass.oms.bioserver.context.RequestServiceContext;
import com.priretec.onepass.oms.storage.RegistrationRecord;
import com.priretec.onepass.oms.command.RegisterCmdResponse;
import com.priretec.onepass.oms.command.RegisterCmd2;
import com.priretec.onepass.oms.registration.AuthRecord;
import com.priretec.onepass.oms.registration.AttestationRecord;
import com.priretec.onepass.oms.registration.KeyRecord;
import com.priretec.onepass.oms.registration.AuthRecordStore;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Arrays;

/**
 * Holds per-call output in the certificate and signature instance fields, so each registration
 * should use its own instance or read the getters before the next call.
 */
public class RegisterResponseBuilder {
    private static final String TAG = "Auth_Register";
    public static boolean enabled = true;
    private final String name = "";
    /**
     * Written at the end of a successful register or registerWithTee: public key data from
     * RsaCrypto.extractPublicKeyData for private-certificate authenticators, otherwise null.
     */
    public byte[] certificate;
    /**
     * Written only by register, as signData over the certificate bytes; registerWithTee leaves it
     * as it was.
     */
    public byte[] signature;

    /**
     * Both outputs start as null, so the getters return null until a registration reaches its
     * final step.
     */
    public RegisterResponseBuilder() {
        this.certificate = null;
        this.signature = null;
    }

    /**
     * Maps digit value i in radix i2 to a lowercase character: values below 10 become '0' to '9'
     * and higher ones letters from 'a', so toDigit(11, 16) gives 11 + 97 - 10 = 98, which is 'b'.
     * A negative digit, a digit not below the radix, or a radix outside 2 to 36 yields the NUL
     * character.
     */
    private static char toDigit(int i, int i2) {
        if (i < i2 && i >= 0 && i2 >= 2 && i2 <= 36) {
            return (char) (i < 10 ? (char) (i + 48) : (char) ((i + 97) - 10));
        }
        return (char) 0;
    }

    public byte[] getCertificate() {
        return this.certificate;
    }

    public byte[] getSignature() {
        return this.signature;
    }

    /**
     * True for code points 0 to 31 and 127 to 159: 'A' (65) gives false and 133 gives true, while
     * anything above 159 gives false.
     */
    private static boolean isControlChar(char c) {
        return c <= 159 && (c <= 31 || c >= 127);
    }

    /**
     * Builds the registration SignRequest for the software path, using the freshly generated
     * authnrKeyPair for appData and, unless the command flag selects the multi-certificate path,
     * for the certificate field. ka becomes the publicKey field and, when null, is replaced by 32
     * random bytes. Every failure is rethrown as a new FidoException, and the original message is
     * only logged.
     */
    private static SignRequest buildSoftwareResponse(RegisterCmd2 cmd, AuthRecord record,
                                                     KeyPair authnrKeyPair, byte[][] certificates, byte[] ka) throws FidoException {
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        SignRequest result = new SignRequest();
        // The record's signature bytes fill the challenge, its limit fills status and its version
        // fills flags. The same limit and version later select the public key encoding and the
        // scheme used for the certificate field.
        result.setChallenge(record.getSignature());
        result.setType(Short.valueOf((short) 1));
        result.setVersion(Byte.valueOf(TagConstants.ASSERTION_VERSION));
        result.setStatus(Short.valueOf(record.getLimit()));
        result.setFlags(Short.valueOf(record.getVersion()));
        // The key handle is copied straight from the command payload.
        result.setKeyHandle(cmd.getPayload());
        // a fresh random key handle is used when none is passed in
        if (ka == null) {
            // These random bytes become the publicKey field that register stores in
            // RegistrationRecord and passes to saveRegistration as the attestation payload.
            ka = new byte[32];
            try {
                KeyCryptoUtil.fillRandom(ka);
            } catch (FidoException e) {
                OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
                OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e.getMessage());
                OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
                // The new exception carries no cause or original message, so the reason stays only
                // in the log.
                throw new FidoException(RequestServiceContext.decodeString(""));
            }
        }
        result.setPublicKey(ka);
        OnePassLogger.printHex(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""), ka);
        // The timestamp carries the record's current offset; saveRegistration later stores offset
        // + 1, so with offset 4 this response gets 4 and the next registration on that record gets
        // 5.
        result.setTimestamp(Integer.valueOf(record.getOffset()));
        // The counter starts at 0, matching the count of 0 that saveRegistration writes to the
        // attestation record.
        result.setCounter(Integer.valueOf(0));
        byte[] appData;
        try {
            // appData encodes the public half of the newly generated pair, formatted by the
            // record's limit and version.
            appData = KeyCryptoUtil.encodePublicKey(authnrKeyPair.getPublic(), record.getLimit(), record.getVersion());
        } catch (FidoException e3) {
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e3.getMessage());
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            throw new FidoException(SensorReading.decodeString(""));
        }
        result.setAppData(appData);
        try {
            // The body is encoded only after every field above is set, so these bytes cover
            // appData. MultiCert and the certificate fields are set afterwards and so are not part
            // of these bytes.
            byte[] encodedBytes = result.encodeBody();
            short version = record.getVersion();
            short flags = cmd.getFlags().shortValue();
            // With flag 15879 the certificate field is computed with the private key that
            // decryptWithSeed recovers from the record's stored key bytes and decodes for the
            // record's version, and the stored certificate chain is attached. With any other flag
            // the generated private key is used and no chain is attached.
            if (flags == 15879) {
                result.setMultiCert(true);
                byte[] encryptByScheme = KeyCryptoUtil.decryptByScheme(
                        KeyCryptoUtil.decodePrivateKey(decryptWithSeed(record.getPublicKey()), version), encodedBytes, version);
                OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading
                        .decodeString(""));
                OnePassLogger.printHex(TAG, RequestServiceContext.decodeString(""), SensorReading
                        .decodeString(""), encryptByScheme);
                result.setCertificate(encryptByScheme);
                result.setCertificates(certificates);
            } else {
                result.setMultiCert(false);
                result.setCertificate(KeyCryptoUtil.decryptByScheme(
                        authnrKeyPair.getPrivate(), encodedBytes, version));
            }
        } catch (FidoException e2) {
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e2.getMessage());
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            throw new FidoException(RequestServiceContext.decodeString(""));
        }
        OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
        return result;
    }

    /**
     * Builds the registration SignRequest for the TEE path: challenge is the identifier of the key
     * created in the TEE and also fills the publicKey field. appData holds the TEE's public key
     * for that identifier. A missing TEE key, an encoding failure, or a command flag other than
     * 15879 raises FidoException.
     */
    private static SignRequest buildTeeResponse(RegisterCmd2 cmd, AuthRecord record, byte[][] certificates, TEE tee, byte[] challenge) throws FidoException {
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        SignRequest result = new SignRequest();
        result.setChallenge(record.getSignature());
        result.setType(Short.valueOf((short) 1));
        result.setVersion(Byte.valueOf(TagConstants.ASSERTION_VERSION));
        result.setStatus(Short.valueOf(record.getLimit()));
        result.setFlags(Short.valueOf(record.getVersion()));
        result.setKeyHandle(cmd.getPayload());
        result.setPublicKey(challenge);
        result.setTimestamp(Integer.valueOf(record.getOffset()));
        result.setCounter(Integer.valueOf(0));
        // The TEE is asked for the public key of the key created under challenge; null means no
        // such key, and the build stops before any encoding.
        PublicKey pubKey = tee.getPublicKey(challenge);
        if (pubKey == null) {
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            throw new FidoException(RequestServiceContext.decodeString(""));
        }
        byte[] appData;
        try {
            appData = KeyCryptoUtil.encodePublicKey(pubKey, record.getLimit(), record.getVersion());
        } catch (FidoException e3) {
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e3.getMessage());
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            throw new FidoException(SensorReading.decodeString(""));
        }
        OnePassLogger.i(TAG, RequestServiceContext.decodeString(""),
                SensorReading.decodeString("") + KSHex.encodeUpper(appData));
        OnePassLogger.i(TAG, RequestServiceContext.decodeString(""),
                SensorReading.decodeString("") + KSHex.encodeUpper(pubKey.getEncoded()));
        OnePassLogger.printHex(TAG, appData);
        result.setAppData(appData);
        try {
            // Everything from here runs inside the try, so the flag check's own exception is
            // caught below and rethrown with a different message.
            byte[] encodedBytes = result.encodeBody();
            short version = record.getVersion();
            // The TEE path supports only the multi-certificate form, so any flag other than 15879
            // fails here and the caller returns status 1.
            if (cmd.getFlags().shortValue() != 15879) {
                OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
                throw new FidoException(RequestServiceContext.decodeString(""));
            }
            result.setMultiCert(true);
            // The certificate field here is computed with the seed-protected stored key, not with
            // a TEE key.
            result.setCertificate(KeyCryptoUtil.decryptByScheme(
                    KeyCryptoUtil.decodePrivateKey(decryptWithSeed(record.getPublicKey()), version), encodedBytes, version));
            result.setCertificates(certificates);
        } catch (FidoException e2) {
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e2.getMessage());
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            throw new FidoException(SensorReading.decodeString(""));
        }
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        return result;
    }

    /**
     * Encodes a response carrying only the given status. If encoding fails, the error is logged
     * and null is returned, and callers pass that null on as their own result.
     */
    private static byte[] encodeErrorResponse(short responseCode) {
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + responseCode);
        RegisterCmdResponse responseObject = new RegisterCmdResponse();
        responseObject.setStatus(Short.valueOf(responseCode));
        byte[] bytes = null;
        try {
            bytes = responseObject.toBytes();
        } catch (FidoException e) {
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e.getMessage());
        }
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        return bytes;
    }

    /**
     * Flag 15879 passes only when the record reports isVerified, and flag 15880 only when it
     * reports isActive. Every other flag value fails, so a command with an unknown flag is
     * rejected with status 7.
     */
    private static boolean checkVerificationFlag(short verificationFlag, AuthRecord authRecord) {
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + verificationFlag);
        if (verificationFlag == 15879) {
            if (authRecord.isVerified()) {
                OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
                OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
                return true;
            }
            OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return false;
        } else if (verificationFlag == 15880) {
            if (authRecord.isActive()) {
                OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
                OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
                return true;
            }
            OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return false;
        } else {
            OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return false;
        }
    }

    /**
     * Commits a registration: first advances the record's offset by one, then stores an
     * attestation record keyed by keyId with appPubKey as payload and a count of 0. Returns false
     * at the first store call that fails.
     */
    private static boolean saveRegistration(AuthRecordStore store, AuthRecord record, byte[] keyId, byte[] appPubKey) {
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        // The offset is advanced before the attestation record is written, so when
        // addAttestationRecord fails the offset has already moved on.
        if (!store.updateOffset(record.getSignature(), record.getOffset() + 1)) {
            OnePassLogger.w(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + record.getOffset());
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return false;
        }
        AttestationRecord attestationData = new AttestationRecord();
        attestationData.setHeader(record.getSignature());
        attestationData.setKey(keyId);
        attestationData.setPayload(appPubKey);
        attestationData.setCount(0);
        if (!store.addAttestationRecord(attestationData)) {
            OnePassLogger.w(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + attestationData.toString());
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return false;
        }
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        return true;
    }

    /**
     * Software registration: runs the checks, generates a new key pair, builds the SignRequest and
     * the encrypted RegistrationRecord, encodes the response, and commits through
     * saveRegistration. A non-null savedRegisterInfo is the key for encrypting the record; when it
     * is null the auth record's nonce is used. passedAppData is handed to buildSoftwareResponse as
     * the publicKey value, and null there means random bytes.
     */
    public byte[] register(Context applicationContext, byte[] cmdBytes, byte[] savedRegisterInfo, byte[] passedAppData) throws FidoException {
        OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
        OnePassLogger.i(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(cmdBytes));
        RegisterCmd2 commandObject;
        try {
            // An unparsable command yields status 1, and nothing is looked up or stored.
            commandObject = RegisterCmd2.parse(cmdBytes);
        } catch (FidoException e2) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e2.getMessage());
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return epData;
        }
        RegisterCmdResponse responseObject = new RegisterCmdResponse();
        AuthRecordStore store = AuthRecordStore.getInstance(applicationContext);
        // The record is looked up by the command's version narrowed to a byte through byteValue.
        AuthRecord authRecord = store.getAuthRecord(commandObject.getVersion().byteValue());
        if (authRecord == null) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + commandObject.getVersion()
                    + SensorReading.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return epData;
        }
        // The key record is found through the auth record's signature bytes, the same value used
        // later for the certificate chain and the offset update.
        KeyRecord keyRecord = store.getKeyRecord(authRecord.getSignature());
        if (keyRecord == null) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return epData;
        }
        // A trailer that fails AuthVerifier against the key record gives status 2, the only place
        // this status is produced.
        if (!AuthVerifier.verify(keyRecord, commandObject.getTrailer())) {
            byte[] epData = encodeErrorResponse((short) 2);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return epData;
        }
        // A rejected verification flag gives status 7.
        if (!checkVerificationFlag(commandObject.getFlags().shortValue(), authRecord)) {
            byte[] epData = encodeErrorResponse((short) 7);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(epData));
            return epData;
        }
        KeyPair authnrKeys;
        try {
            // A new key pair is generated on each call, with the algorithm chosen by the record's
            // version.
            authnrKeys = KeyCryptoUtil.generateKeyPair(authRecord.getVersion());
        } catch (FidoException e) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e.getMessage());
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return epData;
        }
        // The chain is fetched even though only the multi-certificate path attaches it.
        byte[][] certArray = store.getCertificates(authRecord.getSignature());
        SignRequest signRequestObj;
        try {
            signRequestObj = buildSoftwareResponse(commandObject, authRecord, authnrKeys, certArray, passedAppData);
        } catch (FidoException e) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e.getMessage());
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return epData;
        }
        RegistrationRecord registrationRecord = new RegistrationRecord();
        registrationRecord.setDataBlock(commandObject.getDataBlock());
        // The record carries the encoded private key of the new pair together with the command's
        // data block and token and the publicKey value chosen in buildSoftwareResponse, so that
        // value must be read from signRequestObj and not from passedAppData, which may have been
        // null.
        registrationRecord.setPrivateKey(authnrKeys.getPrivate().getEncoded());
        registrationRecord.setToken(commandObject.getToken());
        registrationRecord.setPublicKey(signRequestObj.getPublicKey());
        byte[] savedData;
        try {
            if (savedRegisterInfo != null) {
                savedData = registrationRecord.encrypt(savedRegisterInfo);
            } else {
                savedData = registrationRecord.encrypt(authRecord.getNonce());
            }
        } catch (FidoException e) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e.getMessage());
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return epData;
        }
        // Status 0 with the registration and the encrypted record as extra data is the only
        // success form.
        responseObject.setStatus(Short.valueOf((short) 0));
        responseObject.setRegistration(signRequestObj);
        responseObject.setExtra(savedData);
        byte[] epData;
        try {
            // The response is encoded before anything is stored, so an encoding failure leaves the
            // store unchanged.
            epData = responseObject.toBytes();
        } catch (FidoException e) {
            byte[] errorData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(errorData));
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e.getMessage());
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return errorData;
        }
        // The command's data block becomes the attestation key and the chosen publicKey value its
        // payload.
        if (!saveRegistration(store, authRecord, commandObject.getDataBlock(), signRequestObj.getPublicKey())) {
            byte[] errorData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(errorData));
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return errorData;
        }
        try {
            // Whether the authenticator is a private-certificate one is decided from its signature
            // bytes turned into a String with the platform default charset.
            if (ASMUtility.isPrivateCertAuthnr(new String(authRecord.getSignature()))) {
                // If signData fails, certificate is already set while signature keeps its earlier
                // value.
                this.certificate = RsaCrypto.extractPublicKeyData(authnrKeys.getPublic().getEncoded());
                this.signature = signData(this.certificate, authnrKeys.getPrivate());
                OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + OPBase64URLHelper.encodeToString(authnrKeys.getPublic().getEncoded()));
            } else {
                this.certificate = null;
            }
        } catch (FidoException e) {
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e.toString());
            // This exception is thrown after saveRegistration has already committed, so the store
            // holds the registration even though the caller gets no response bytes.
            throw new FidoException(206096, e.getMessage());
        }
        OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(epData));
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        return epData;
    }

    /**
     * Signs data with the given key through java.security.Signature. Any failure, including an
     * unknown algorithm or provider, is logged and rethrown as a FidoException without the
     * original message.
     */
    private byte[] signData(byte[] data, PrivateKey key) throws FidoException {
        try {
            Signature signInstance = Signature.getInstance("", "");
            signInstance.initSign(key);
            signInstance.update(data);
            return signInstance.sign();
        } catch (Exception e) {
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), e.getMessage());
            throw new FidoException(SensorReading.decodeString(""));
        }
    }

    /**
     * TEE registration: after the same checks as register, it creates a key in the TEE under 32
     * random bytes, builds the SignRequest from the TEE's public key, encodes the response, and
     * commits. A TEE error is rethrown with its code negated, so code 3 becomes -3.
     */
    public byte[] registerWithTee(Context applicationContext, byte[] cmdBytes, TEE teeIF) throws FidoException {
        OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
        OnePassLogger.i(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(cmdBytes));
        RegisterCmd2 commandObject;
        try {
            commandObject = RegisterCmd2.parse(cmdBytes);
        } catch (FidoException e42) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + e42.getMessage());
            OnePassLogger.d(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString(""));
            return epData;
        }
        RegisterCmdResponse responseObject = new RegisterCmdResponse();
        AuthRecordStore store = AuthRecordStore.getInstance(applicationContext);
        AuthRecord authRecord = store.getAuthRecord(commandObject.getVersion().byteValue());
        if (authRecord == null) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, RequestServiceContext.decodeString(""), SensorReading.decodeString("") + commandObject.getVersion()
                    + RequestServiceContext.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return epData;
        } else if (store.getKeyRecord(authRecord.getSignature()) == null) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(epData));
            return epData;
        } else if (!AuthVerifier.verify(store.getKeyRecord(authRecord.getSignature()), commandObject.getTrailer())) {
            byte[] epData = encodeErrorResponse((short) 2);
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return epData;
        } else if (!checkVerificationFlag(commandObject.getFlags().shortValue(), authRecord)) {
            byte[] epData = encodeErrorResponse((short) 7);
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return epData;
        }
        // The random bytes are the TEE key identifier, later sent as the publicKey field and
        // stored as the attestation payload.
        byte[] ka = new byte[32];
        try {
            KeyCryptoUtil.fillRandom(ka);
        } catch (FidoException e6) {
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e6.getMessage());
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            // A failure here returns null rather than an encoded error response.
            return null;
        }
        try {
            // The key is created first; readyToSign is then called unless the record's signature
            // equals the bytes of the literal it is compared with.
            teeIF.createKey(ka);
            if (!Arrays.equals(authRecord.getSignature(), "".getBytes())) {
                teeIF.readyToSign(ka);
            }
        } catch (FidoException e5) {
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e5.getMessage());
            throw new FidoException(e5.getCode() * -1, e5.getMessage());
        }
        byte[][] certArray = store.getCertificates(authRecord.getSignature());
        SignRequest signRequestObj;
        try {
            // buildTeeResponse asks the TEE for the public key of ka a second time, and a null
            // answer ends in status 1.
            signRequestObj = buildTeeResponse(commandObject, authRecord, certArray, teeIF, ka);
        } catch (FidoException e) {
            byte[] epData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(epData));
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return epData;
        }
        byte[] data = new byte[1];
        byte[] regData = new byte[16];
        RegistrationRecord registrationRecord = new RegistrationRecord();
        registrationRecord.setDataBlock(commandObject.getDataBlock());
        registrationRecord.setPrivateKey(data);
        registrationRecord.setToken(commandObject.getToken());
        registrationRecord.setPublicKey(signRequestObj.getPublicKey());
        byte[] savedData;
        try {
            // Encryption failure is not fatal on this path: savedData becomes null and the
            // response still goes out with status 0.
            savedData = registrationRecord.encrypt(regData);
        } catch (FidoException e2) {
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e2.getMessage());
            savedData = null;
        }
        responseObject.setStatus(Short.valueOf((short) 0));
        responseObject.setRegistration(signRequestObj);
        responseObject.setExtra(savedData);
        byte[] epData;
        try {
            epData = responseObject.toBytes();
        } catch (FidoException e4) {
            byte[] errorData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(errorData));
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e4.getMessage());
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return errorData;
        }
        // The same commit as in register, run only after the response bytes exist.
        if (!saveRegistration(store, authRecord, commandObject.getDataBlock(), signRequestObj.getPublicKey())) {
            byte[] errorData = encodeErrorResponse((short) 1);
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(errorData));
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return errorData;
        }
        try {
            if (ASMUtility.isPrivateCertAuthnr(new String(authRecord.getSignature()))) {
                // The certificate comes from the TEE's public key for ka; signature is not
                // updated, so getSignature still returns whatever an earlier register on this
                // instance left, or null.
                PublicKey pubObj = teeIF.getPublicKey(ka);
                this.certificate = RsaCrypto.extractPublicKeyData(pubObj.getEncoded());
            } else {
                this.certificate = null;
            }
        } catch (FidoException e3) {
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e3.toString());
            // As in register, this is thrown after the registration is already stored.
            throw new FidoException(206096, e3.getMessage());
        }
        OnePassLogger.i(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + ByteArrays.toHexString(epData));
        OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
        return epData;
    }

    /**
     * Decrypts cipherText with a key taken from a table of 20 hex strings and removes trailing
     * padding when it is well formed. Returns null when any table entry is null or empty or when
     * decryption throws KSException.
     */
    public static byte[] decryptWithSeed(byte[] cipherText) {
        OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
        String[] temp = new String[]{SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString(""),
                SensorReading.decodeString(""),
                RequestServiceContext.decodeString("")};
        // The 32-byte rows allocated here are replaced by the parsed arrays, whose length follows
        // each string.
        byte[][] hexKeyArray = new byte[20][32];
        for (int i = 0; i < 20; i++) {
            // Any missing entry makes the whole call return null, even though only one entry is
            // used as the key.
            if (temp[i] == null || temp[i].length() == 0) {
                return null;
            }
            // Two hex characters make one byte, so a 64-character entry gives 32 bytes and an odd
            // trailing character is dropped. A non-hex character throws NumberFormatException,
            // which the KSException handler below does not catch.
            byte[] bytes = new byte[(temp[i].length() / 2)];
            for (int j2 = 0; j2 < bytes.length; j2++) {
                bytes[j2] = (byte) Integer.parseInt(temp[i].substring(j2 * 2, (j2 * 2) + 2), 16);
            }
            hexKeyArray[i] = bytes;
        }
        KSSeed ksSeed = new KSSeed();
        byte[] iv = new byte[16];
        try {
            // Only entry 17 of the table serves as the CBC key.
            byte[] decryptedCipherText = ksSeed.CBCDecrypt(cipherText, iv, hexKeyArray[17]);
            // strip the padding only when every padding byte matches the last byte
            byte b = decryptedCipherText[decryptedCipherText.length - 1];
            // A last byte of 0 means no padding to strip, and the plaintext is returned whole.
            if (b != (byte) 0) {
                int index = decryptedCipherText.length - 1;
                // The loop walks back over bytes equal to b, stopping after at most b of them: for
                // a 16-byte result ending in three 0x03 bytes, index goes 15, 14, 13 and stops at
                // 12.
                while (index > (decryptedCipherText.length - 1) - b && decryptedCipherText[index] == b) {
                    index--;
                }
                // Reaching exactly (length - 1) - b means all b trailing bytes matched, so 12 ==
                // 15 - 3 in the example keeps the first 13 bytes.
                if (index == (decryptedCipherText.length - 1) - b) {
                    byte[] resultArray = new byte[(decryptedCipherText.length - b)];
                    System.arraycopy(decryptedCipherText, 0, resultArray, 0, decryptedCipherText.length - b);
                    OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
                    return resultArray;
                }
                // A mismatch inside the last b bytes means the padding is not removed, and the
                // full plaintext is returned.
                byte[] copy = new byte[decryptedCipherText.length];
                System.arraycopy(decryptedCipherText, 0, copy, 0, decryptedCipherText.length);
                OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
                return copy;
            }
            byte[] copy = new byte[decryptedCipherText.length];
            System.arraycopy(decryptedCipherText, 0, copy, 0, decryptedCipherText.length);
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return copy;
        } catch (KSException e2) {
            OnePassLogger.e(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString("") + e2.getMessage());
            OnePassLogger.d(TAG, SensorReading.decodeString(""), RequestServiceContext.decodeString(""));
            return null;
        }
    }
}
