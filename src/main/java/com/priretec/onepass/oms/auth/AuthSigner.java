/*
 * Handles a sign command for an authenticator. It parses the command, finds the auth record and
 * key record, checks the command's extension with AuthVerifier, and matches the listed key handles
 * against stored registrations. With exactly one match it builds and signs an enroll-style
 * request, either with a software private key (process into signWithKey) or inside a TEE
 * (processWithTee into signWithTee); with two or more it returns the candidates unsigned. After
 * signing, the job type from setAdditionalInfo can add more signatures, over multi-sign data or
 * over a certificate public key, which are stored in fields and read back through the getters.
 * Each failure is turned into an encoded response that carries only a nonzero status.
 */
package com.priretec.onepass.oms.auth;

import android.content.Context;
import android.util.Base64;

import com.priretec.onepass.biocertmanager.OPPrivateCertManager;
import com.priretec.onepass.biocertmanager.util.OPCertManagerUtil;
import com.priretec.onepass.common.context.data.AdditionalCertInfoContext;
import com.priretec.onepass.common.context.data.AdditionalInfoContext;
import com.priretec.onepass.common.context.data.MultiSignDataContext;
import com.priretec.onepass.common.context.data.ResponseMultiSignDataContext;
import com.priretec.onepass.common.crypto.ks.KSHex;
import com.priretec.onepass.common.error.OPException;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.common.util.OPBase64URLHelper;
import com.priretec.onepass.fido.codec.ByteArrays;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.fido.protocol.TagConstants;
import com.priretec.onepass.fido.crypto.KeyCryptoUtil;
import com.priretec.onepass.fido.message.EnrollRequest;
import com.priretec.onepass.oms.asm.ASMConst;
import com.priretec.onepass.oms.asm.api.dialog.ui.mfinger.tee.TEE;
import com.priretec.onepass.oms.asm.command.Transaction;
import com.priretec.onepass.oms.asm.setup.SetupStrings;
import com.priretec.onepass.oms.asm.utility.ASMUtility;
import com.priretec.onepass.oms.record.RegistrationRecord;
import com.priretec.onepass.oms.command.SignCmdResp2;
import com.priretec.onepass.oms.command.SignCmd2;
import com.priretec.onepass.oms.command.UserNameKeyHandle2;
import com.priretec.onepass.oms.registration.AuthRecord;
import com.priretec.onepass.oms.registration.AttestationRecord;
import com.priretec.onepass.oms.registration.KeyRecord;
import com.priretec.onepass.oms.registration.AuthRecordStore;

import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Results of the most recent signing stay in instance fields, so one instance holds the output of
 * its last call. Read the getters before the next call overwrites them.
 */
public class AuthSigner
{
    private static final String TAG = "Auth_Sign";

    /**
     * Set by process and used by signMultiData to build the private-cert manager.
     */
    private Context context;

    /**
     * Written only by signWithTwoKeys: the second signature, taken over publicKey2 followed by the
     * first signature. It stays null until that path runs.
     */
    private byte[] finalSignature;
    /**
     * Replaced by each signMultiData run with an array holding one entry per multi-sign input, in
     * input order.
     */
    private ResponseMultiSignDataContext[] responseMultiSignData;
    /**
     * The first signature from signWithTwoKeys, taken over the certificate public key alone. It is
     * not the signature placed in the enroll request payload.
     */
    private byte[] signature;

    /**
     * Filled by loadPublicKey on the certificate job-type path of signWithKey, otherwise left
     * null.
     */
    private byte[] publicKey = null;

    /**
     * Must be set through setAdditionalInfo before any signing path runs, because both sign
     * methods call getJobType on it without a null check.
     */
    private AdditionalInfoContext additionalInfo;

    /**
     * Null unless signWithTwoKeys has completed on this instance.
     */
    public byte[] getFinalSignature() {
        return finalSignature;
    }

    /**
     * The certificate public key decoded by loadPublicKey, or null if that path has not run.
     */
    public byte[] getPublicKey() {
        return publicKey;
    }

    /**
     * Builds the enroll request for the single matched registration, signs its encoded form with
     * the registration's stored private key and then bumps the attestation counter. Ordinary
     * failures come back as status 1, but exceptions thrown by signMultiData, loadPublicKey or
     * signWithTwoKeys propagate to the caller.
     */
    private SignCmdResp2 signWithKey(SignCmd2 cmd, AuthRecordStore authRecordStore, AuthRecord authRecord, RegistrationRecord registrationRecord) throws FidoException {

        OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

        SignCmdResp2 signCmdResp = new SignCmdResp2();
        // The attestation record is keyed by the auth record's signature together with the
        // registration public key. If it is missing, status 1 is returned before anything is
        // signed or counted.
        AttestationRecord attestationRecord = authRecordStore.findAttestation(authRecord.getSignature(), registrationRecord.getPublicKey());
        if (attestationRecord == null)
        {
            OnePassLogger.e(TAG, Transaction.decode(""), SetupStrings.decode(""));
            signCmdResp.setStatus((short) 1);

            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

            return signCmdResp;
        }
        EnrollRequest enrollRequest = new EnrollRequest();
        enrollRequest.setHeader(authRecord.getSignature());
        enrollRequest.setStatus(authRecord.getLength());
        // With no attestation bytes in the command, the request is version 1 GA and has no
        // optional data. Otherwise it is version 2 and carries the 32-byte SHA-256 digest of those
        // bytes.
        if (cmd.getAttestation() == null)
        {
            enrollRequest.setVersion(TagConstants.BYTE_VALUE_1_GA);
            enrollRequest.setOptionalData(null);
        }
        else
        {
            enrollRequest.setVersion(TagConstants.BYTE_VALUE_2);
            byte[] digest;
            try
            {
                digest = KeyCryptoUtil.sha256(cmd.getAttestation());
            }
            catch (FidoException e)
            {
                OnePassLogger.e(TAG, Transaction.decode(""), SetupStrings.decode(""));
                OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(e.getMessage()).toString());

                signCmdResp.setStatus((short) 1);

                OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

                return signCmdResp;
            }
            enrollRequest.setOptionalData(digest);
        }
        enrollRequest.setExtra(authRecord.getVersion());
        // A fresh random 20-byte key handle is made for every signature. If random fill fails, the
        // result is status 1.
        byte[] keyHandle = new byte[20];
        try
        {
            KeyCryptoUtil.fillRandom(keyHandle);
        }
        catch (FidoException e)
        {
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(e.getMessage()).toString());

            OnePassLogger.e(TAG, Transaction.decode(""), SetupStrings.decode(""));

            signCmdResp.setStatus((short) 1);

            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

            return signCmdResp;
        }
        enrollRequest.setKeyHandle(keyHandle);
        enrollRequest.setAppId(cmd.getSignature());
        enrollRequest.setPublicKey(registrationRecord.getPublicKey());
        // The request carries the counter as stored before the increment further down. For
        // example, a stored 5 goes into the request as 5 and the record is then saved as 6.
        enrollRequest.setCounter(attestationRecord.getCount());
        byte[] signature;
        short version;
        PrivateKey privateKey;
        try
        {
            // The request is encoded before setPayload, so the signature covers every field except
            // the payload that later holds it.
            byte[] encoded = enrollRequest.encode();
            version = authRecord.getVersion();
            OnePassLogger.i(TAG, Transaction.decode(""), SetupStrings.decode(""));

            // The same version selects both the key decoding and the scheme in decryptByScheme.
            // The decoded key is kept because the job-type branches below reuse it.
            privateKey = KeyCryptoUtil.decodePrivateKey(registrationRecord.getPrivateKey(), version);
            signature = KeyCryptoUtil.decryptByScheme(privateKey, encoded, version);
            OnePassLogger.i(TAG, Transaction.decode(""), SetupStrings.decode(""));
        }
        catch (FidoException e)
        {
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(e.getMessage()).toString());

            signCmdResp.setStatus((short) 1);

            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

            return signCmdResp;
        }
        enrollRequest.setPayload(signature);

        OnePassLogger.i(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(additionalInfo.getJobType()).toString());

        // Only registrations whose aaid string passes isPrivateCertAuthnr get extra work. One job
        // type signs the multi-sign data. The other loads the certificate public key and signs it
        // twice with the same key, once in each role.
        if (Transaction.decode("").equals(additionalInfo.getJobType()))
        {
            if (ASMUtility.isPrivateCertAuthnr(new String(authRecord.getSignature())))
            {
                signMultiData(privateKey, version, authRecord.getSignature(), null);
            }
        }
        else if (SetupStrings.decode("").equals(additionalInfo.getJobType()))
        {
            if (ASMUtility.isPrivateCertAuthnr(new String(authRecord.getSignature())))
            {
                publicKey = loadPublicKey(authRecord.getSignature());
                signWithTwoKeys(privateKey, publicKey, privateKey, publicKey);
            }
        }
        // Status 0 is set before the counter is saved. If the store update fails, the status
        // becomes 1, yet the signed request is already in the payload.
        signCmdResp.setStatus((short) 0);
        signCmdResp.setPayload(enrollRequest);
        // The counter only advances after a signature has been produced, so failed attempts do not
        // use up counter values.
        attestationRecord.setCount(attestationRecord.getCount() + 1);
        if (!authRecordStore.updateAttestation(attestationRecord))
        {
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(attestationRecord.toString()).toString());

            signCmdResp.setStatus((short) 1);

            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

            return signCmdResp;
        }

        OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

        return signCmdResp;
    }

    /**
     * Builds and encodes the same request as signWithKey, but the signature comes from tee.Sign,
     * so no private key passes through this class. Here only one job type adds work, signMultiData
     * with a null key so that its signing goes through the TEE as well.
     */
    private SignCmdResp2 signWithTee(SignCmd2 cmd, AuthRecordStore authRecordStore, AuthRecord authRecord, RegistrationRecord registrationRecord, TEE tee) throws FidoException
    {
        OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

        SignCmdResp2 signCmdResp = new SignCmdResp2();
        AttestationRecord attestationRecord = authRecordStore.findAttestation(authRecord.getSignature(), registrationRecord.getPublicKey());
        if (attestationRecord == null)
        {
            OnePassLogger.e(TAG, SetupStrings.decode(""), Transaction.decode(""));
            signCmdResp.setStatus((short) 1);
            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));
            return signCmdResp;
        }
        EnrollRequest enrollRequest = new EnrollRequest();
        enrollRequest.setHeader(authRecord.getSignature());
        enrollRequest.setStatus(authRecord.getLength());

        if (cmd.getAttestation() == null)
        {
            enrollRequest.setVersion(TagConstants.BYTE_VALUE_1_GA);
            enrollRequest.setOptionalData(null);
        }
        else
        {
            enrollRequest.setVersion(TagConstants.BYTE_VALUE_2);
            byte[] digest;
            try
            {
                digest = KeyCryptoUtil.sha256(cmd.getAttestation());
            }
            catch (FidoException e)
            {
                OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(e.getMessage()).toString());
                OnePassLogger.e(TAG, SetupStrings.decode(""), Transaction.decode(""));
                signCmdResp.setStatus((short) 1);
                OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));
                return signCmdResp;
            }
            enrollRequest.setOptionalData(digest);
        }
        enrollRequest.setExtra(authRecord.getVersion());
        byte[] keyHandle = new byte[20];
        try
        {
            KeyCryptoUtil.fillRandom(keyHandle);
        }
        catch (FidoException e)
        {
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(e.getMessage()).toString());
            OnePassLogger.e(TAG, SetupStrings.decode(""), Transaction.decode(""));
            signCmdResp.setStatus((short) 1);
            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));
            return signCmdResp;
        }
        enrollRequest.setKeyHandle(keyHandle);
        enrollRequest.setAppId(cmd.getSignature());
        enrollRequest.setPublicKey(registrationRecord.getPublicKey());
        enrollRequest.setCounter(attestationRecord.getCount());

        // Unlike signWithKey, encoding sits outside any try block, so a FidoException from encode
        // reaches the caller instead of becoming status 1.
        byte[] encoded = enrollRequest.encode();
        short version = authRecord.getVersion();
        if (Arrays.equals(authRecord.getSignature(), "".getBytes()))
        {
            tee.readyToSign(registrationRecord.getPublicKey());
        }
        // The TEE signs the encoded request bytes. The same counter-then-payload order as in
        // signWithKey applies.
        byte[] signature = tee.Sign(encoded);
        OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(KSHex.encodeUpper(tee.getPublicKey(registrationRecord.getPublicKey()).getEncoded())).toString());
        OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(KSHex.encodeUpper(signature)).toString());
        enrollRequest.setPayload(signature);
        OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(additionalInfo.getJobType()).toString());
        if (SetupStrings.decode("").equals(additionalInfo.getJobType()))
        {
            if (ASMUtility.isPrivateCertAuthnr(new String(authRecord.getSignature())))
            {
                signMultiData(null, version, authRecord.getSignature(), tee);
            }
        }
        signCmdResp.setStatus((short) 0);
        signCmdResp.setPayload(enrollRequest);
        // The counter moves to the stored value plus one only after the TEE signature. A failed
        // update turns the status into 1.
        attestationRecord.setCount(attestationRecord.getCount() + 1);
        if (!authRecordStore.updateAttestation(attestationRecord))
        {
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(attestationRecord.toString()).toString());
            signCmdResp.setStatus((short) 1);
            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
            return signCmdResp;
        }

        OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

        return signCmdResp;
    }

    /**
     * Encodes a response that carries only the given status. If encoding fails the exception is
     * logged and null is returned, so every early-return path in process and processWithTee can
     * hand back null.
     */
    private static byte[] buildStatusResponse(short status)
    {
        OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

        OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(status).toString());
        SignCmdResp2 signCmdResp = new SignCmdResp2();
        signCmdResp.setStatus(status);
        byte[] data = null;
        try
        {
            data = signCmdResp.toBytes();
        }
        catch (FidoException e)
        {
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(e.getMessage()).toString());
        }
        OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));
        return data;
    }

    /**
     * Looks up each key handle under appId and keeps only records whose stored key handle equals
     * code. A lookup that throws is logged and skipped, so one bad handle does not abort the scan.
     * Returns null when nothing matches. For example, with 3 handles where 1 is not found and 2
     * match, the holder gets arrays of length 2.
     */
    @SuppressWarnings("Duplicates")
    private AuthResultHolder matchAuthenticators(byte[] appId, byte[][] keyHandles, byte[] code) {
        OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

        int length = keyHandles.length;
        int count = 0;
        ArrayList<RegistrationRecord> authenticatorList = new ArrayList<>();
        ArrayList<UserNameKeyHandle2> deviceList = new ArrayList<>();
        for (int i = 0; i < length; i++)
        {
            try
            {
                RegistrationRecord authenticator = RegistrationRecord.find(appId, keyHandles[i]);
                if (authenticator == null)
                {
                    OnePassLogger.e(TAG, SetupStrings.decode(""), Transaction.decode(""));
                }
                else if (Arrays.equals(authenticator.getKeyHandle(), code))
                {
                    authenticatorList.add(authenticator);
                    // Each device entry pairs the matched record's app id with the key handle from
                    // the command that found it. It stays index-aligned with authenticatorList.
                    deviceList.add(new UserNameKeyHandle2(authenticator.getAppId(), keyHandles[i]));
                    count++;
                }
            }
            catch (FidoException e)
            {
                OnePassLogger.e(TAG, SetupStrings.decode(""),
                        new StringBuilder().insert(0, Transaction.decode("")).append(e.getMessage()).toString());
            }
        }

        if (count <= 0) {
            OnePassLogger.e(TAG, SetupStrings.decode(""), Transaction.decode(""));
            return null;
        }

        // Both lists grew once per match, so sizing both arrays by count keeps them parallel.
        RegistrationRecord[] authenticators = new RegistrationRecord[count];
        authenticatorList.toArray(authenticators);
        UserNameKeyHandle2[] devices = new UserNameKeyHandle2[count];
        deviceList.toArray(devices);
        AuthResultHolder authResultHolder = new AuthResultHolder(this);
        authResultHolder.setAuthenticators(authenticators);
        authResultHolder.setDevices(devices);

        OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

        return authResultHolder;
    }

    /**
     * Entry point for the software-key path. It returns encoded response bytes for both success
     * and failure, and throws only for exceptions that escape signWithKey.
     */
    public byte[] process(Context context, byte[] signCommand, byte[] appId) throws FidoException {
        OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

        OnePassLogger.i(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(signCommand)).toString());

        SignCmd2 signCmd;
        try {
            // A command that cannot be parsed produces status 1 without touching any store.
            signCmd = SignCmd2.parse(signCommand);
        } catch (FidoException e) {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(e.getMessage()).toString());
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(data)).toString());

            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));

            return data;
        }
        SignCmdResp2 signCmdResp2 = new SignCmdResp2();
        // Stored before signing so that signMultiData can build its certificate manager from this
        // context.
        this.context = context;
        AuthRecordStore authRecordStore = AuthRecordStore.getInstance(context);
        // The chain has a fixed order. The command code finds the auth record, its signature finds
        // the key record, and that key record checks the command extension. Each missing link
        // returns before any matching.
        AuthRecord authRecord = authRecordStore.findAuthRecord(signCmd.getCode());
        if (authRecord == null) {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(signCmd.getCode()).append(Transaction.decode("")).append(ByteArrays.toHexString(data)).toString());

            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

            return data;
        }

        KeyRecord keyRecord = authRecordStore.findKeyRecord(authRecord.getSignature());
        if (keyRecord == null)
        {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(data)).toString());

            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

            return data;
        }
        // A failed extension check is reported as status 2, unlike the missing-record cases, which
        // report 1.
        if (!AuthVerifier.verify(keyRecord, signCmd.getExtension()))
        {
            byte[] data = buildStatusResponse((short) 2);
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(data)).toString());

            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

            return data;
        }

        byte[][] keyHandles = signCmd.getChunks();

        RegistrationRecord[] authenticators;

        AuthResultHolder authResultHolder;
        // A caller-supplied appId takes precedence. When it is null, the auth record's nonce is
        // used as the app id for the registration lookups.
        if (appId != null) {
            authResultHolder = matchAuthenticators(appId, keyHandles, signCmd.getKeyHandle());
        } else {
            authResultHolder = matchAuthenticators(authRecord.getNonce(), keyHandles, signCmd.getKeyHandle());
        }
        // No matching registration gives status 8 on this path.
        if (authResultHolder == null) {
            byte[] data = buildStatusResponse((short) 8);
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));
            return data;
        }
        authenticators = authResultHolder.getAuthenticators();
        int count = authenticators.length;
        if (count == 0) {
            byte[] data = buildStatusResponse((short) 2);
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));
            return data;
        }
        // Exactly one match is signed right away. Two or more return status 0 with the device list
        // and no signature, leaving the choice to the caller. For example, 3 matches give a
        // response with 3 parts.
        if (count == 1) {
            signCmdResp2 = signWithKey(signCmd, authRecordStore, authRecord, authenticators[0]);
        } else if (count >= 2) {
            UserNameKeyHandle2[] parts = authResultHolder.getDevices();
            signCmdResp2.setStatus((short) 0);
            signCmdResp2.setParts(parts);
        }
        byte[] response;
        try
        {
            response = signCmdResp2.toBytes();
        }
        catch (FidoException e)
        {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(e.getMessage()).toString());
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(data)).toString());

            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

            return data;
        }

        // The status is read after encoding, and both outcomes log the full encoded response.
        if (signCmdResp2.getStatus() == 0)
        {
            OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(response)).toString());
        }
        else
        {
            OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(response)).toString());
        }

        OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

        return response;
    }

    /**
     * TEE counterpart of process. It does not set the context field, and it reports no match as
     * status 1 rather than 8. The caller must pass an appIds array with at least one element,
     * because index 0 is read whenever exactly one registration matches.
     */
    @SuppressWarnings("Duplicates")
    public byte[] processWithTee(Context context, byte[] signCommand, TEE tee, byte[][] appIds) throws FidoException
    {
        OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

        OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(signCommand)).toString());

        SignCmd2 signCmd;
        try
        {
            signCmd = SignCmd2.parse(signCommand);
        }
        catch (FidoException e)
        {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(e.getMessage()).toString());
            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));
            return data;
        }
        SignCmdResp2 signCmdResp2 = new SignCmdResp2();
        AuthRecordStore authRecordStore = AuthRecordStore.getInstance(context);
        AuthRecord authRecord = authRecordStore.findAuthRecord(signCmd.getCode());
        if (authRecord == null)
        {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(signCmd.getCode()).append(SetupStrings.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
            return data;
        }
        KeyRecord keyRecord = authRecordStore.findKeyRecord(authRecord.getSignature());
        if (keyRecord == null)
        {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
            return data;
        }
        if (!AuthVerifier.verify(keyRecord, signCmd.getExtension()))
        {
            byte[] data = buildStatusResponse((short) 2);
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
            return data;
        }

        byte[][] keyHandles = signCmd.getChunks();
        // Registrations are looked up under a fixed new 16-byte app id here, not under the
        // caller's value or the auth record's nonce.
        AuthResultHolder authResultHolder = matchAuthenticators(new byte[16], keyHandles, signCmd.getKeyHandle());
        if (authResultHolder == null)
        {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
            return data;
        }
        RegistrationRecord[] authenticators = authResultHolder.getAuthenticators();
        int count = authenticators.length;
        if (count == 0)
        {
            byte[] data = buildStatusResponse((short) 2);
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
            return data;
        }

        if (count == 1)
        {
            // Without a key from the caller, hand back the authenticator's key and stop before signing
            if (appIds[0] == null)
            {
                // appIds is an in/out parameter. The matched registration's public key is copied
                // into a new array, so later changes to appIds[0] cannot alter the record. The
                // method then returns null instead of response bytes, and the caller must handle
                // that null return.
                appIds[0] = new byte[authenticators[0].getPublicKey().length];
                System.arraycopy(authenticators[0].getPublicKey(), 0, appIds[0], 0, authenticators[0].getPublicKey().length);
                OnePassLogger.w(TAG, Transaction.decode(""), SetupStrings.decode(""));
                OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
                return null;
            }

            signCmdResp2 = signWithTee(signCmd, authRecordStore, authRecord, authenticators[0], tee);
            // For record limits 3 and 4, it checks that the TEE has a public key for this
            // registration and logs when it does not. The response built above is not changed
            // either way.
            if (authRecord.getLimit() == 4 || authRecord.getLimit() == 3)
            {
                if (tee.getPublicKey(authenticators[0].getPublicKey()) != null)
                {
                    tee.getPublicKey(authenticators[0].getPublicKey()).getEncoded();
                }
                else
                {
                    OnePassLogger.e(TAG, Transaction.decode(""), SetupStrings.decode(""));
                }
            }
        }
        else if (count >= 2)
        {
            // As in process, several matches return the device list with status 0 and no
            // signature.
            UserNameKeyHandle2[] parts = authResultHolder.getDevices();
            signCmdResp2.setStatus((short) 0);
            signCmdResp2.setParts(parts);
        }
        byte[] response;
        try
        {
            response = signCmdResp2.toBytes();
        }
        catch (FidoException e)
        {
            byte[] data = buildStatusResponse((short) 1);
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(data)).toString());
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(e.getMessage()).toString());
            OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
            return data;
        }
        if (signCmdResp2.getStatus() == 0)
        {
            OnePassLogger.i(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(response)).toString());
        }
        else
        {
            OnePassLogger.i(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(ByteArrays.toHexString(response)).toString());
        }
        OnePassLogger.d(TAG, Transaction.decode(""), SetupStrings.decode(""));
        return response;
    }

    /**
     * Supplies the job type, certificate infos, issue info and multi-sign data that the signing
     * paths read. It must be called before process or processWithTee reach signing.
     */
    public void setAdditionalInfo (AdditionalInfoContext context)
    {
        this.additionalInfo = context;
    }

    /**
     * Finds the certificate info whose aaid string bytes equal aaid, using the platform default
     * charset for the conversion. Missing additional info throws 206099, no matching entry throws
     * 206067, a rejected status code is thrown with that code parsed as an integer, and missing
     * issue info throws 206090.
     */
    private byte[] loadPublicKey(byte[] aaid) throws FidoException
    {
        if (additionalInfo == null || additionalInfo.getCertInfoContext() == null)
        {
            OnePassLogger.i(TAG, Transaction.decode(""), SetupStrings.decode(""));
            throw new FidoException(206099, Transaction.decode(""));
        }
        AdditionalCertInfoContext[] certInfos = additionalInfo.getCertInfoContext();
        AdditionalCertInfoContext currentCertInfo = null;
        for (AdditionalCertInfoContext certInfo : certInfos)
        {
            if (Arrays.equals(certInfo.getAaid().getBytes(), aaid))
            {
                currentCertInfo = certInfo;
                break;
            }
        }

        if(currentCertInfo == null)
        {
            OnePassLogger.e(TAG, SetupStrings.decode(""), Transaction.decode(""));
            throw new FidoException(206067, SetupStrings.decode(""));
        }

        String statusCode = currentCertInfo.getStatusCode();
        if (statusCode.isEmpty() || !statusCode.equals("")){
            OnePassLogger.e(TAG, Transaction.decode(""), new StringBuilder().insert(0, SetupStrings.decode("")).append(statusCode).toString());
            throw new FidoException(Integer.valueOf(statusCode), Transaction.decode(""));
        }

        if (additionalInfo.getIssueInfoContext() == null)
        {
            OnePassLogger.e(TAG, SetupStrings.decode(""), Transaction.decode(""));
            throw new FidoException(206090, SetupStrings.decode(""));
        }

        // Decodes the base64url key, stores it in the publicKey field and returns it in one step.
        // signWithKey assigns the same array again.
        return publicKey = OPBase64URLHelper.decode(currentCertInfo.getPublicKey());
    }

    /**
     * Makes a chained pair of signatures. The first covers publicKey and is saved in signature.
     * The second covers publicKey2 followed by that first signature and is saved in
     * finalSignature. Any exception, including a bad algorithm or provider, is rethrown as
     * FidoException 206039.
     */
    private void signWithTwoKeys(PrivateKey privateKey1, byte[] publicKey,
                                 PrivateKey privateKey2, byte[] publicKey2) throws FidoException
    {
        OnePassLogger.i(TAG, Transaction.decode(""), SetupStrings.decode(""));
        try
        {
            Signature signature1 = Signature.getInstance("", "");

            signature1.initSign(privateKey1);
            signature1.update(publicKey);
            signature = signature1.sign();

            // Layout is publicKey2 first, then the first signature. For example, a 65-byte key and
            // a 72-byte signature give 137 bytes, with the signature starting at offset 65.
            byte[] data = new byte[publicKey2.length + signature.length];
            System.arraycopy(publicKey2, 0, data, 0, publicKey2.length);
            System.arraycopy(signature, 0, data, publicKey2.length, signature.length);

            // Calling initSign again resets the Signature object, so the one instance can produce
            // the second, independent signature.
            signature1.initSign(privateKey2);
            signature1.update(data);
            finalSignature = signature1.sign();
        }
        catch(Exception e)
        {
            OnePassLogger.e(TAG, Transaction.decode(""), e.toString());
            throw new FidoException(206039, e.getMessage());
        }
    }

    /**
     * Signs every multi-sign entry for aaids listed in ASMConst.aaidsPrivAuthnr, and only logs for
     * any other aaid, leaving responseMultiSignData as it was. With tee null it signs using key
     * and version. Otherwise it signs with the TEE and ignores key.
     */
    private void signMultiData(PrivateKey key, short version, byte[] aaid, TEE tee) throws FidoException
    {
        OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

        boolean isPrivateCert = false;

        for (String id : ASMConst.aaidsPrivAuthnr)
        {
            if (Arrays.equals(id.getBytes(), aaid))
            {
                isPrivateCert = true;
                break;
            }
        }

        if (isPrivateCert)
        {
            if (additionalInfo == null || additionalInfo.getCertInfoContext() == null)
            {
                OnePassLogger.i(TAG, SetupStrings.decode(""), Transaction.decode(""));
                throw new FidoException(206099, SetupStrings.decode(""));
            }

            if (tee == null)
                OnePassLogger.i(TAG, Transaction.decode(""), SetupStrings.decode(""));

            // The certificate info is chosen the same way as in loadPublicKey, by comparing the
            // aaid string's bytes with the authenticator's aaid.
            AdditionalCertInfoContext[] certInfos = additionalInfo.getCertInfoContext();
            AdditionalCertInfoContext currentCertInfo = null;
            for (AdditionalCertInfoContext certInfo : certInfos)
            {
                if (Arrays.equals(certInfo.getAaid().getBytes(), aaid))
                {
                    currentCertInfo = certInfo;
                    break;
                }
            }

            if(currentCertInfo == null)
            {
                OnePassLogger.e(TAG, Transaction.decode(""), SetupStrings.decode(""));
                throw new FidoException(206067, Transaction.decode(""));
            }

            String statusCode = currentCertInfo.getStatusCode();
            if (statusCode.isEmpty() || !statusCode.equals("")){
                OnePassLogger.e(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(statusCode).toString());
                throw new FidoException(Integer.valueOf(statusCode), SetupStrings.decode(""));
            }

            // The certificate is decoded once and then used in the signed attributes and wrappers
            // of every entry below.
            byte[] certificate = Base64.decode(currentCertInfo.getCertificate(), Base64.NO_WRAP);
            if (certificate == null)
            {
                OnePassLogger.e(TAG, Transaction.decode(""), SetupStrings.decode(""));
                throw new FidoException(206067, Transaction.decode(""));
            }

            OnePassLogger.printHex(TAG, SetupStrings.decode(""), "certificate", certificate);

            // A null or empty multi-sign list throws 206098 before any signing, so the field keeps
            // its previous value.
            if (additionalInfo.getMultiSignData() == null || additionalInfo.getMultiSignData().length <= 0)
            {
                OnePassLogger.e(TAG, Transaction.decode(""), SetupStrings.decode(""));
                throw new FidoException(206098, Transaction.decode(""));
            }

            OnePassLogger.d(TAG, SetupStrings.decode(""), Transaction.decode(""));

            OPPrivateCertManager manager = new OPPrivateCertManager(context);
            // The field is assigned before the loop. If an entry fails partway, it holds a partly
            // filled array whose later slots are null.
            ResponseMultiSignDataContext[] responseDatas = new ResponseMultiSignDataContext[additionalInfo.getMultiSignData().length];
            this.responseMultiSignData = responseDatas;

            int i = 0;
            // Kept across entries: an entry of another sign type reuses the previous result
            byte[] helperSignPortion = null;
            for (MultiSignDataContext contextData : additionalInfo.getMultiSignData())
            {
                OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(contextData.toString()).toString());

                String signType = contextData.getSignType();
                String tranType = contextData.getTranType();
                byte[] signReqDt = contextData.getSignReqDtToByte();
                byte[] tranData = contextData.getTranDataToByte();
                // OPException from the certificate helpers is rethrown as FidoException with the
                // same code and message. A FidoException from signing propagates as it is.
                try
                {
                    if (("").equals(signType))
                    {
                        OnePassLogger.i(TAG, SetupStrings.decode(""), Transaction.decode(""));

                        // First sign type: authenticated attributes are built from the raw
                        // transaction data and returned as a bare signature over them, with no
                        // wrapping structure.
                        helperSignPortion = OPCertManagerUtil.getAthenticatedAttributes(tranData, null, certificate,
                                signReqDt);
                        OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(KSHex.encodeUpper(helperSignPortion)).toString());

                        if (tee == null)
                        {
                            helperSignPortion = KeyCryptoUtil.decryptByScheme(key, helperSignPortion, version);
                        }
                        else
                        {
                            helperSignPortion = tee.Sign(helperSignPortion);
                        }
                    }
                    else if (("").equals(signType))
                    {
                        OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(tranType).toString());

                        if ("".equalsIgnoreCase(tranType))
                        {
                            OnePassLogger.i(TAG, SetupStrings.decode(""), Transaction.decode(""));

                            // In this branch the transaction data is hex text, so it is decoded to
                            // bytes before the attributes are built. The same decoded bytes are
                            // passed to pdfSignFromP1Sign.
                            byte[] tranData_ = KSHex.decode(tranData);
                            helperSignPortion = OPCertManagerUtil.getAthenticatedAttributes(null, tranData_, certificate,
                                    signReqDt);
                            // The raw signature over the attributes is wrapped by the manager. The
                            // final flag is true only for versions 3 and 4.
                            helperSignPortion = manager.pdfSignFromP1Sign(
                                    tee == null ? KeyCryptoUtil.decryptByScheme(key, helperSignPortion, version) :
                                            tee.Sign(helperSignPortion), tranData_, certificate, signReqDt, version == 3 || version == 4);
                            OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(KSHex.encodeUpper(helperSignPortion)).toString());
                        }
                        else
                        {
                            OnePassLogger.i(TAG, SetupStrings.decode(""), Transaction.decode(""));

                            helperSignPortion = OPCertManagerUtil.getAthenticatedAttributes(tranData, null, certificate,
                                    signReqDt);
                            // The other transaction types keep the raw transaction bytes and get a
                            // p7 wrapper around the same kind of raw signature.
                            helperSignPortion = manager.p7SignFromP1Sign(
                                    tee == null ? KeyCryptoUtil.decryptByScheme(key, helperSignPortion, version) :
                                            tee.Sign(helperSignPortion), tranData, certificate, signReqDt, version == 3 || version == 4);
                        }
                    }
                }
                catch(OPException e)
                {
                    throw new FidoException(e.getCode(), e.getMessage());
                }

                OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(signType).toString());
                OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(tranType).toString());
                OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(KSHex.encodeUpper(tranData)).toString());
                OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(KSHex.encodeUpper(certificate)).toString());
                OnePassLogger.i(TAG, SetupStrings.decode(""), new StringBuilder().insert(0, Transaction.decode("")).append(KSHex.encodeUpper(helperSignPortion)).toString());

                ResponseMultiSignDataContext responseMultiSignData = new ResponseMultiSignDataContext();
                responseMultiSignData.setSignReqId(contextData.getSignReqId());
                responseMultiSignData.setSignType(signType);
                responseMultiSignData.setTranType(tranType);
                // Each result is Base64 without line breaks and carries its signReqId, sign type
                // and tran type, so a caller can match responses to requests.
                responseMultiSignData.setSignedData(Base64.encodeToString(helperSignPortion, Base64.NO_WRAP));
                // i advances once per entry, so responses stay index-aligned with the input
                // multi-sign data.
                responseDatas[i++] = responseMultiSignData;
            }
        }
        else
        {
            OnePassLogger.i(TAG, SetupStrings.decode(""), Transaction.decode(""));
        }
    }

    /**
     * Null until signMultiData has finished, or partly filled if it threw midway.
     */
    public ResponseMultiSignDataContext[] getResponseMultiSignData() {return responseMultiSignData;}

    /**
     * Returns the first signature from signWithTwoKeys. The enroll request's signature is carried
     * in the response payload instead.
     */
    public byte[] getSignature()
    {
        return signature;
    }
}
