/*
 * Hashes passcode bytes with SHA-256 through sha256. The result is either one digest encoded as
 * unwrapped Base64, or a 48-byte array of 16 random bytes followed by the digest of the digest.
 */
package com.soltato.lib_passcode.ui;

import android.util.Base64;

import com.soltato.lib_passcode.util.FpcLogger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class PasscodeHasher {
    private static final String TAG = "a";

    protected static String encodeSha256Base64(byte[] hashData) {
        return Base64.encodeToString(sha256(hashData), Base64.NO_WRAP);
    }

    protected static byte[] createSaltedHash(byte[] concat) {
        byte[] saltedHash = new byte[16 + 32];
        SecureRandom rand = null;
        byte[] hash = sha256(sha256(concat));

        try {
            rand = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            // Do Nothing!!!
        }
        // nextBytes fills all 48 bytes, and the copy below then overwrites bytes 16 to 47, so only
        // the first 16 keep random values.
        rand.nextBytes(saltedHash);
        // HASH impl. with recursive SHA2 w/ salt, 16 byte salt + 32 byte SHA2 hash
        System.arraycopy(hash, 0, saltedHash, 16, hash.length);
        return saltedHash;
    }

    /**
     * If getting or running the digest throws, the error is logged and the input array itself
     * comes back unhashed.
     */
    private static byte[] sha256(byte[] hashData) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(hashData);
            hashData = md.digest();
        } catch (Exception e) {
            FpcLogger.logError(TAG, e.getMessage());
        }
        return hashData;
    }


}
