/*
 * Password-based encryption with the SEED cipher in CBC mode, using 16-byte keys and PKCS#7-style
 * padding. The key comes from PBKDF1 (iterated SHA-1) in the Pbes1 methods or from PBKDF2
 * (HMAC-SHA1) in the Pbes2 methods. The IV is kept in mIv: the array constructor sets it, and
 * PBKDF1 overwrites it on each Pbes1 call according to mAlgorithmId. The Pbes2 methods use mIv as
 * it stands, so it must already hold an IV. Decryption returns null instead of throwing when the
 * first byte or the padding does not check out.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.context.struct.CertInfo;

public class KSPkcs5
{
    /**
     * Of these ids, PBKDF1 accepts only 4 and 15; the others are stored as given.
     */
    public static final int PKCS5OID_PBEWithSHA1And3KeyTDES = 3;
    public static final int PKCS5OID_PBEWithSHA1AndSEED = 4;
    public static final int PKCS5OID_PBES2 = 13;
    public static final int PKCS5OID_PBKDF2 = 12;
    public static final int PKCS5OID_PBEWithSHA1AndSEED1 = 15;
    public byte[] mIv;
    public int mAlgorithmId;
    
    public KSPkcs5(final byte[] iv) {
        this.mAlgorithmId = 4;
        // Only the first 16 bytes of iv are copied, and an iv shorter than 16 bytes makes
        // arraycopy throw.
        System.arraycopy(iv, 0, this.mIv = new byte[16], 0, this.mIv.length);
    }
    
    public KSPkcs5() {
        this.mAlgorithmId = 15;
    }
    
    public byte[] PBKDF1(final byte[] password, final byte[] salt, final int iterations, final int keyLength) throws KSException {
        KSLogger.trace(CertInfo.unmask(""));
        KSLogger.printHex(CertInfo.unmask(""), salt);
        KSLogger.trace(CertInfo.unmask("") + iterations);
        // SHA-1 yields 20 bytes, so for either accepted id no longer key can be cut from one hash.
        if ((keyLength > 20 && this.mAlgorithmId == 4) || (keyLength > 20 && this.mAlgorithmId == 15)) {
            throw new KSException(CertInfo.unmask(""));
        }
        if (this.mAlgorithmId != 4 && this.mAlgorithmId != 15) {
            throw new KSException(CertInfo.unmask(""));
        }
        // The first digest covers password then salt; each further round hashes the previous
        // digest, so iterations of 0 or 1 both give a single hash.
        final byte[] input = new byte[password.length + salt.length];
        System.arraycopy(password, 0, input, 0, password.length);
        System.arraycopy(salt, 0, input, password.length, salt.length);
        final KSSha1 ksSha1 = new KSSha1();
        byte[] hash = ksSha1.digest(input);
        for (int j = 1; j < iterations; ++j) {
            hash = ksSha1.digest(hash);
        }
        final byte[] derivedKey = new byte[keyLength];
        System.arraycopy(hash, 0, derivedKey, 0, derivedKey.length);
        if (this.mAlgorithmId == 4) {
            // With id 4 the IV does not depend on the password or salt; it is taken from the bytes
            // of a fixed string.
            System.arraycopy(CertInfo.unmask("").getBytes(), 0, this.mIv = new byte[16], 0, this.mIv.length);
        }
        else {
            if (this.mAlgorithmId != 15) {
                throw new KSException(CertInfo.unmask(""));
            }
            // IV is the SHA-1 of the last four bytes of the final hash
            final byte[] ivSeed = new byte[4];
            // Bytes 16 to 19 are the last four of the 20-byte final hash; only the first 16 bytes
            // of their digest become the IV.
            System.arraycopy(hash, 16, ivSeed, 0, ivSeed.length);
            final byte[] digest = ksSha1.digest(ivSeed);
            System.arraycopy(digest, 0, this.mIv = new byte[16], 0, this.mIv.length);
        }
        KSLogger.trace(CertInfo.unmask(""));
        return derivedKey;
    }
    
    public byte[] PBKDF2(final byte[] key, final byte[] salt, final int iterations, int keyLength) throws KSException {
        final byte[] derivedKey = new byte[keyLength];
        final byte[] block = new byte[20];
        int offset = 0;
        int blockIndex = 1;
        // keyLength counts the bytes still to be derived
        while (keyLength > 0) {
            // The block index is encoded big-endian and starts at 1, so the first block hashes
            // salt followed by 00 00 00 01.
            final byte[] counter = { (byte)(blockIndex >>> 24), (byte)(blockIndex >>> 16), (byte)(blockIndex >>> 8), (byte)blockIndex };
            ++blockIndex;
            // A fresh HMAC keyed with the password is built for each computation because doFinal
            // ends its use.
            final KSHmacSha ksHmacSha = new KSHmacSha(key);
            ksHmacSha.update(salt);
            ksHmacSha.update(counter);
            final byte[] doFinal = ksHmacSha.doFinal();
            System.arraycopy(doFinal, 0, block, 0, 20);
            // doFinal is reused to hold each next HMAC output, and every output is XORed into
            // block; with iterations of 1 or less, block is just the first output.
            for (int i = 2; i <= iterations; ++i) {
                final KSHmacSha ksHmacSha2 = new KSHmacSha(key);
                ksHmacSha2.update(doFinal);
                System.arraycopy(ksHmacSha2.doFinal(), 0, doFinal, 0, 20);
                for (int k = 0; k < 20; ++k) {
                    block[k] ^= doFinal[k];
                }
            }
            // The last block may be cut short: a keyLength of 45 takes 20, 20 and then 5 bytes.
            if (keyLength < 20) {
                System.arraycopy(block, 0, derivedKey, offset, keyLength);
                offset += keyLength;
                keyLength = 0;
            }
            else {
                System.arraycopy(block, 0, derivedKey, offset, 20);
                offset += 20;
                keyLength -= 20;
            }
        }
        return derivedKey;
    }
    
    public byte[] Pbes1Decrypt(final byte[] encrypted, final byte[] password, final byte[] salt, final int iterations) throws KSException {
        final byte[] derivedKey = this.PBKDF1(password, salt, iterations, 16);
        final byte[] decrypted = new KSSeed().CBCDecrypt(encrypted, this.mIv, derivedKey);
        // The last byte gives the pad length, which is read before any check is made.
        final int padLength = decrypted[decrypted.length - 1] & 0xFF;
        // 48 is 0x30, the DER SEQUENCE tag, so any plaintext that does not start with it, for
        // example after a wrong password, is rejected.
        if (decrypted[0] != 48) {
            return null;
        }
        // Each of the last padLength bytes must equal padLength: 48 decrypted bytes ending in
        // thirteen 0x0D bytes give 35 plain bytes.
        for (int i = 0; i < padLength; ++i) {
            if (decrypted[decrypted.length - 1 - i] != (byte)padLength) {
                return null;
            }
        }
        final byte[] plain = new byte[decrypted.length - padLength];
        System.arraycopy(decrypted, 0, plain, 0, plain.length);
        return plain;
    }
    
    public byte[] Pbes1Encrypt(final byte[] data, final byte[] password, final byte[] salt, final int iterations) throws KSException {
        final byte[] derivedKey = this.PBKDF1(password, salt, iterations, 16);
        // This local name refers to the same array as this.mIv, not a copy.
        final byte[] mIv = this.mIv;
        // Padding is always 1 to 16 bytes: 35 data bytes get thirteen 0x0D bytes, and 32 get a
        // whole block of 0x10.
        final int padLength = 16 - data.length % 16;
        final byte[] padded = new byte[data.length + padLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        for (int i = 0; i < padLength; ++i) {
            padded[i + data.length] = (byte)padLength;
        }
        final byte[] encrypted = new KSSeed().CBCEncrypt(padded, mIv, derivedKey);
        KSLogger.printHex(CertInfo.unmask(""), mIv);
        KSLogger.printHex(CertInfo.unmask(""), salt);
        KSLogger.trace(CertInfo.unmask("") + iterations);
        // wipe key material after use
        final int length = derivedKey.length;
        for (int j = 0; j < length; ++j) {
            derivedKey[j] = 0;
        }
        // Because mIv refers to the field's array and salt is the caller's array, these loops zero
        // both in place. A later Pbes2 call on this object would then use an all-zero IV, while
        // Pbes1 calls regenerate it through PBKDF1.
        for (int length2 = mIv.length, j = 0; j < length2; ++j) {
            mIv[j] = 0;
        }
        for (int length3 = salt.length, j = 0; j < length3; ++j) {
            salt[j] = 0;
        }
        KSLogger.printHex(CertInfo.unmask(""), derivedKey);
        KSLogger.printHex(CertInfo.unmask(""), mIv);
        KSLogger.printHex(CertInfo.unmask(""), salt);
        KSLogger.trace(CertInfo.unmask("") + 0);
        return encrypted;
    }
    
    public byte[] Pbes1Encrypt(final byte[] data, final byte[] password, final byte[] salt) throws KSException {
        // When no count is given, 1024 iterations are used; the IV comes from PBKDF1 as set by
        // mAlgorithmId.
        return this.Pbes1Encrypt(data, password, salt, 1024);
    }
    
    public byte[] Pbes2Decrypt(final byte[] encrypted, final byte[] password, final byte[] salt, final int iterations) throws KSException {
        KSLogger.printHex(CertInfo.unmask(""), encrypted);
        KSLogger.printHex(CertInfo.unmask(""), salt);
        KSLogger.trace(CertInfo.unmask("") + iterations);
        // The IV here is not derived from the password; it is whatever mIv already holds.
        final byte[] derivedKey = this.PBKDF2(password, salt, iterations, 16);
        final byte[] decrypted = new KSSeed().CBCDecrypt(encrypted, this.mIv, derivedKey);
        final int padLength = decrypted[decrypted.length - 1] & 0xFF;
        if (decrypted[0] != 48) {
            KSLogger.d(CertInfo.unmask(""), CertInfo.unmask(""));
            return null;
        }
        for (int i = 0; i < padLength; ++i) {
            if (decrypted[decrypted.length - 1 - i] != (byte)padLength) {
                KSLogger.d(CertInfo.unmask(""), CertInfo.unmask(""));
                return null;
            }
        }
        final byte[] plain = new byte[decrypted.length - padLength];
        System.arraycopy(decrypted, 0, plain, 0, plain.length);
        return plain;
    }
    
    public byte[] Pbes2Encrypt(final byte[] data, final byte[] password, final byte[] salt) throws KSException {
        return this.Pbes2Encrypt(data, password, salt, 1024);
    }
    
    public int getAlgorithmId() {
        return this.mAlgorithmId;
    }
    
    /**
     * The id only changes how PBKDF1 works, and any value other than 4 or 15 makes the Pbes1
     * methods throw.
     */
    public void setAlgorithmId(final int mAlgorithmId) {
        this.mAlgorithmId = mAlgorithmId;
    }
    
    public byte[] Pbes2Encrypt(final byte[] data, final byte[] password, final byte[] salt, final int iterations) throws KSException {
        // Unlike Pbes1Encrypt, nothing is zeroed here and mIv is left as it was, so repeated calls
        // reuse the same IV.
        final byte[] derivedKey = this.PBKDF2(password, salt, iterations, 16);
        final byte[] mIv = this.mIv;
        final int padLength = 16 - data.length % 16;
        final byte[] padded = new byte[data.length + padLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        for (int i = 0; i < padLength; ++i) {
            padded[i + data.length] = (byte)padLength;
        }
        return new KSSeed().CBCEncrypt(padded, mIv, derivedKey);
    }
}
