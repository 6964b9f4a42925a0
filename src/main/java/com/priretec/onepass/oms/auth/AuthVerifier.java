/*
 * Issues and checks time-limited tokens tied to a key handle, using records kept in
 * AuthRecordStore. issueAuthToken finds the record and, when the handle equals a known aaid,
 * applies checks that depend on its attributes. It then stores fresh random bytes and the current
 * time in the record and returns those bytes. The verify methods later compare a presented digest
 * with the stored one and accept it until the record's size, read as seconds, has passed since
 * that time. A size of 0 means no limit, and a record of type 0 is accepted without any digest.
 */
package com.priretec.onepass.oms.auth;

import android.content.Context;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.crypto.KeyCryptoUtil;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.api.OMSFingerPrintDesign;
import com.priretec.onepass.oms.asm.ASMConst;
import com.priretec.onepass.oms.registration.AuthRecordStore;
import com.priretec.onepass.oms.registration.KeyRecord;
import com.priretec.onepass.oms.internal.registration.RegistrationRecord;

import java.util.Arrays;

public class AuthVerifier {
    private static final String TAG = "Auth_Verify";

    /**
     * Checks a record against a presented digest in this order. Type 0 accepts; a null digest, or
     * one that differs from the stored digest, rejects; size 0 accepts with no time limit;
     * otherwise the time window decides.
     */
    static boolean verify(KeyRecord keyRecord, byte[] digest) {
        OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
        // Type 0 returns before the digest is examined, so even a null digest is accepted for such
        // records.
        if (keyRecord.getType() == 0) {
            OnePassLogger.i(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            return true;
        } else if (digest == null) {
            OnePassLogger.i(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            return false;
        } else if (!Arrays.equals(keyRecord.getDigest(), digest)) {
            OnePassLogger.i(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            return false;
        } else if (keyRecord.getSize() == 0) {
            OnePassLogger.i(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            return true;
        } else if (System.currentTimeMillis() <= keyRecord.getTimestamp() + keyRecord.getSize() * 1000) {
            // still within getSize() seconds of the record's timestamp
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            // Example: with a timestamp of 1,000,000 ms and a size of 30, the token passes up to
            // and including 1,030,000 ms, because the comparison is <=.
            return true;
        } else {
            OnePassLogger.i(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            return false;
        }
    }

    /**
     * Returns true only when a record exists for the key handle and its size is 0, which is the
     * case the static verify accepts without a time limit. A missing record gives false, not an
     * exception.
     */
    public boolean checkRegistration(Context context, byte[] keyHandle) {
        OnePassLogger.d(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        OnePassLogger.i(TAG, RegistrationRecord.flipCharBits(""), new StringBuilder().insert(0, OMSFingerPrintDesign.decodeString("")).append(keyHandle).toString());
        KeyRecord keyRecord = AuthRecordStore.getInstance(context).findRecord(keyHandle);
        boolean zeroSize = keyRecord != null && keyRecord.getSize() == 0;
        if (zeroSize) {
            OnePassLogger.i(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        } else {
            OnePassLogger.i(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        }
        if (zeroSize) {
            OnePassLogger.d(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        } else {
            OnePassLogger.d(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        }
        return zeroSize;
    }

    /**
     * Looks up the record by key handle and hands it to the static check. An unknown handle gives
     * false, not an error.
     */
    public boolean verify(Context context, byte[] digest, byte[] keyHandle) {
        OnePassLogger.d(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        KeyRecord keyRecord = AuthRecordStore.getInstance(context).findRecord(keyHandle);
        if (keyRecord != null) {
            OnePassLogger.d(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
            return verify(keyRecord, digest);
        }
        OnePassLogger.w(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        OnePassLogger.d(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        return false;
    }

    /**
     * On success, the record's digest becomes fresh random bytes and its timestamp the current
     * time, which starts the window the verify methods check, and those bytes are returned.
     * Returns null when no record exists, an attribute check fails, random generation fails or
     * saving fails.
     */
    public byte[] issueAuthToken(Context context, byte[] digest, byte[] keyHandle) {
        OnePassLogger.d(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
        AuthRecordStore store = AuthRecordStore.getInstance(context);
        KeyRecord findRecord = store.findRecord(keyHandle);
        if (findRecord == null) {
            OnePassLogger.w(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
            OnePassLogger.d(TAG, RegistrationRecord.flipCharBits(""), OMSFingerPrintDesign.decodeString(""));
            return null;
        }
        // only handles matching a known aaid get their attributes checked
        int i = 0;
        while (true) {
            if (i >= ASMConst.aaids.length) {
                break;
            } else if (Arrays.equals(keyHandle, ASMConst.aaids[i].getBytes())) {
                int attributes = store.findAuthInfo(keyHandle).getAttributes();
                OnePassLogger.i(TAG, RegistrationRecord.flipCharBits(""), new StringBuilder().insert(0, OMSFingerPrintDesign.decodeString("")).append(attributes).toString());
                // Attributes 2 and 16, and any value not listed, pass without further checks. Only
                // 4 and 512 need the unwrap check below.
                switch (attributes) {
                    case 2:
                        break;
                    case 4:
                    case 512:
                        try {
                            // The presented digest and the record's signature are unwrapped, and
                            // the result must equal a fixed expected value. Any other result, or
                            // an unwrap exception, refuses the token.
                            if (Arrays.equals(RegistrationRecord.flipCharBits("").getBytes(), KeyCryptoUtil.unwrapKey(digest, findRecord.getSig()))) {
                                break;
                            } else {
                                OnePassLogger.w(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
                                OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
                                return null;
                            }
                        } catch (FidoException e) {
                            OnePassLogger.e(TAG, OMSFingerPrintDesign.decodeString(""), new StringBuilder().insert(0, RegistrationRecord.flipCharBits("")).append(e.getMessage()).toString());
                            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
                            return null;
                        }
                    case 16:
                        break;
                    default:
                        OnePassLogger.i(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
                        break;
                }
                // Leaves the scan after the first matching aaid. Every switch case either breaks
                // or returns, so control reaches here only when the checks passed.
                break;
            } else {
                i++;
            }
        }
        byte[] randomBytes;
        try {
            // If random generation fails, null is returned before the record is touched, so the
            // previous digest and timestamp remain.
            randomBytes = KeyCryptoUtil.randomBytes();
        } catch (FidoException e2) {
            OnePassLogger.e(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            OnePassLogger.e(TAG, OMSFingerPrintDesign.decodeString(""), new StringBuilder().insert(0, RegistrationRecord.flipCharBits("")).append(e2.getMessage()).toString());
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            return null;
        }
        // The timestamp and digest are set together and written in the same save, so the new
        // window always belongs to the new digest.
        findRecord.setTimestamp(System.currentTimeMillis());
        findRecord.setDigest(randomBytes);
        // If saving fails, null is returned and the caller gets no token, even though this
        // KeyRecord object has already been changed.
        if (store.saveRecord(findRecord)) {
            OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
            return randomBytes;
        }
        OnePassLogger.w(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
        OnePassLogger.d(TAG, OMSFingerPrintDesign.decodeString(""), RegistrationRecord.flipCharBits(""));
        return null;
    }
}
