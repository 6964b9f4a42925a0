/*
 * Runs the server side of a key exchange and then protects the records sent and received. keyFinal
 * parses a client's key-init message. If the certificate hash the client sends does not match, it
 * answers with the server certificate. Otherwise it RSA-decrypts the shared secret, derives MAC
 * keys, IVs and cipher keys, and returns a MACed key-final reply. After that, encrypt and decrypt
 * build and check records that carry the session id, KSSeed CBC ciphertext, a sequence number and
 * an HMAC trailer. The certificate, private key and certificate hash are static and loaded by
 * init; session keys and counters belong to each instance.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.context.struct.CertInfo;
import com.priretec.onepass.common.ui.OPUIDesign;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

public class KSServer {
    static final String emptySuffix = "";
    static final String emptyPrefix = "";
    static final String pathSuffix = System.getProperty(CertInfo.l(""));

    /**
     * Shared by every instance: set by the first successful init and not reloaded while initFlag
     * stays true.
     */
    private static KSPkcs1PrivateKey privateKey = null;
    private static byte[] certBytes = null;
    private static byte[] certHash = null;

    /**
     * Static, so once any instance has initialised, init in a later instance returns at once and
     * keeps the first certificate and key.
     */
    public static boolean initFlag = false;

    /**
     * Length of the random session id made in encodeKeyFinal; it is static, so setSidLen changes
     * it for every instance.
     */
    public static int mSidLen = 20;

    /**
     * Per-session state: decodeKeyInit fills clientId, keyHeader and sharedSecret, encodeKeyFinal
     * fills sessionId and the six derived keys, and encrypt and decrypt then read them.
     */
    byte[] clientId;
    byte[] sessionId;
    byte[] keyHeader;
    byte[] sharedSecret = null;
    byte[] spareBytes = null;
    byte[] recvMacKey = null;
    byte[] sendMacKey = null;
    byte[] recvIv = null;
    byte[] sendIv = null;
    byte[] recvKey = null;
    byte[] sendKey = null;
    /**
     * lastRecvSeq is the highest sequence number decrypt has accepted and sendSeq the last one
     * encrypt used; encodeKeyFinal resets both to 0.
     */
    int lastRecvSeq = 0;
    int sendSeq = 0;
    public KSDer der = new KSDer();

    /**
     * Builds the reply for a certificate-hash mismatch. It starts with a 5-byte header (0x0A, 2,
     * 0, big-endian body length), then the clientId length, clientId, a 1 tag, a two-byte
     * certificate length and the certificate. With an 8-byte clientId and a 1000-byte certificate
     * the array is 1017 bytes and the header length is 1012.
     */
    private byte[] buildAckMessage() {
        byte[] msg = new byte[6 + (clientId.length + 1 + 1 + 1 + certBytes.length)];
        msg[5] = (byte) clientId.length;

        System.arraycopy(clientId, 0, msg, 6, clientId.length);

        msg[6 + clientId.length] = 1;

        // Two-byte big-endian field, so the certificate length is encoded exactly only below 65536
        // bytes.
        msg[7 + clientId.length] = (byte) ((certBytes.length >> 8) & 0xFF);
        msg[8 + clientId.length] = (byte) (certBytes.length & 0xFF);

        System.arraycopy(certBytes, 0, msg, 9 + clientId.length, certBytes.length);

        int msgLength = 9 + clientId.length + certBytes.length;
        msg[0] = (byte) 0x0A;
        msg[1] = 2;
        msg[2] = 0;
        msg[3] = (byte) ((msgLength - 5 >>> 8) & 0xFF);
        msg[4] = (byte) (msgLength - 5 & 0xFF);

        return msg;
    }

    /**
     * Needs sharedSecret already allocated, since its length sets how many random bytes are drawn.
     * The random value replaces the current secret and is returned RSA PKCS#1 v1.5-encrypted under
     * the static certificate's public key.
     */
    public byte[] EncryptedSecret() throws KSException {

        KSX509Util certUtil = new KSX509Util(certBytes);
        KSPkcs1PublicKey pub = certUtil.getPkcs1PublicKey();
        KSPkcs1 pkcs1 = new KSPkcs1();

        new SecureRandom().nextBytes(sharedSecret);

        byte[] result = pkcs1.RsaesPkcs1V15Encrypt(pub, sharedSecret);

        return result;
    }

    /**
     * Expands secret and seed by chained HMACs: A(1) = HMAC(secret, seed), each block is
     * HMAC(secret, A(i) || seed), and A(i+1) = HMAC(secret, A(i)). The array is rounded up to a
     * multiple of 20, so for hashlen 104 the fill is 16, six blocks are made and 120 bytes come
     * back.
     */
    public byte[] P_hash(int hashlen, byte[] secret, byte[] initialSeed) {
        byte[] a = getMac(secret, initialSeed);
        int fillLength = hashlen % 20;
        if (fillLength != 0)
            fillLength = 20 - fillLength;
        byte[] result = new byte[hashlen + fillLength];
        int index = 0;
        int offset = 20;
        // Reused each round: the first 20 bytes take the current A value and the rest always hold
        // the initial seed.
        byte[] seed = new byte[20 + initialSeed.length];
        do {
            System.arraycopy(a, 0, seed, 0, 20);
            System.arraycopy(initialSeed, 0, seed, 20, initialSeed.length);
            byte[] mac = getMac(secret, seed);
            System.arraycopy(mac, 0, result, index, 20);
            // offset counts the bytes produced so far, so the loop ends after the block that
            // reaches or passes hashlen.
            if (hashlen <= offset) {
                return result;
            }
            a = getMac(secret, a);
            index += 20;
            offset += 20;
        } while (true);
    }

    /**
     * Returns 1 after recovering sharedSecret with the static private key, or -100 when the
     * client's 20-byte certificate hash differs from certHash; a bad field throws KSException.
     * Layout: type 1, version 2, one byte, length (1 to 1024), a byte equal to 2, one byte, the
     * clientId length and clientId, tag 1, key header 1/33/0, the hash, then one length byte and
     * the encrypted secret.
     */
    public int decodeKeyInit(byte[] data) throws IOException, KSException {

        if (data == null) {
            throw new KSException(OPUIDesign.l(""));
        }

        if (data[0] != 1) {
            throw new KSException((CertInfo.l("")) + data[0]);
        }

        if (data[1] != 2) {
            throw new KSException((OPUIDesign.l("")) + data[1]);
        }

        int msgLen = (data[3] & 0xFF) << 8 | data[4] & 0xFF;
        if (msgLen <= 0 || msgLen > 1024) {
            throw new KSException((CertInfo.l("")) + msgLen);
        }

        if (data[5] != 2) {
            throw new KSException((OPUIDesign.l("")) + data[5]);
        }

        // clientId is limited to 32 bytes; the check follows the allocation but comes before any
        // copy.
        int len = data[7] & 0xFF;
        clientId = new byte[len];

        if (len > 32) {
            throw new KSException((CertInfo.l("")) + len);
        }

        System.arraycopy(data, 8, clientId, 0, len);

        int tag = data[8 + len] & 0xFF;

        if (tag != 1) {
            throw new KSException((OPUIDesign.l("")) + tag);
        }

        int index = 9 + len;

        if (data[index] != 1 || data[index + 1] != 33 || data[index + 2] != 0) {
            throw new KSException(CertInfo.l(""));
        }

        // Kept so encodeKeyFinal can echo the same three bytes in its reply.
        keyHeader = new byte[3];

        keyHeader[0] = data[index];
        keyHeader[1] = data[index + 1];
        keyHeader[2] = data[index + 2];

        index += 3;

        // Client holds a different certificate: answer with the server certificate instead
        if (der.byteCompare(certHash, 0, data, index, 20) != 0) {
            return -100;
        }

        index += 20;

        // One length byte, so the encrypted secret is at most 255 bytes.
        len = data[index] & 0xFF;
        byte[] encrypted = new byte[len];
        System.arraycopy(data, ++index, encrypted, 0, len);

        KSPkcs1 pkcs1 = new KSPkcs1();
        sharedSecret = pkcs1.RsaesPkcs1V15Decrypt(privateKey, encrypted);

        return 1;
    }

    /**
     * Opens one record in the format encrypt writes: header 3, 2 and an unchecked byte, a length
     * that must equal the array size minus 5, the session id, a two-byte ciphertext length, the
     * ciphertext and a 20-byte HMAC. Needs the session id and receive keys set by encodeKeyFinal.
     */
    public byte[] decrypt(byte[] encryptedData) throws IOException, KSException {
        int index = 0;

        if (encryptedData == null || encryptedData.length == 0) {
            throw new KSException(CertInfo.l(""));
        }

        if (encryptedData[index++] != 3) {
            throw new KSException(OPUIDesign.l(""));
        }

        if (encryptedData[index++] != 2) {
            throw new KSException(CertInfo.l(""));
        }

        // byte 2 is not checked
        index++;

        int length = (encryptedData[index++] & 0xFF) << 8 | encryptedData[index++] & 0xFF;
        if (length + 5 != encryptedData.length) {
            throw new KSException(OPUIDesign.l(""));
        }

        int sidLen = encryptedData[index++];
        if (sessionId.length != sidLen) {
            throw new KSException(CertInfo.l(""));
        }

        for (int i = 0; i < sidLen; i++, index++) {
            if (encryptedData[index] != sessionId[i]) {
                throw new KSException(OPUIDesign.l(""));
            }
        }

        // The MAC covers everything after the 5-byte header except the trailing 20-byte MAC
        // (length - 20 bytes). It is compared in constant time before any decryption.
        byte[] toHash = new byte[length - 5 - 15];
        System.arraycopy(encryptedData, 5, toHash, 0, toHash.length);

        byte[] hashed = getMac(recvMacKey, toHash);

        if (!MessageDigest.isEqual(hashed, Arrays.copyOfRange(encryptedData, 5 + length - 20, 5 + length))) {
            throw new KSException(CertInfo.l(""));
        }

        int encLength = (encryptedData[index++] & 0xFF) << 8 | encryptedData[index++] & 0xFF;
        byte[] encBytes = new byte[encLength];

        // The ciphertext starts after the header, the session-id length byte, the session id and
        // its own two length bytes.
        System.arraycopy(encryptedData, 5 + 3 + sidLen, encBytes, 0, encBytes.length);

        KSSeed seed = new KSSeed();
        byte[] decryptedData = seed.CBCDecrypt(encBytes, recvKey, recvIv);

        // The last plaintext byte is the padding count, and counts above 16 are rejected. Padding
        // need not be stripped, because only length2 bytes are copied out.
        if (decryptedData[decryptedData.length - 1] > 16) {
            throw new KSException(OPUIDesign.l("") + decryptedData[decryptedData.length - 1]);
        }

        int seq = 0;
        index = 0;

        for (int i = 0; i < 4; i++, index++) {
            seq <<= 8;
            int temp = decryptedData[index] & 0xFF;
            seq |= temp;
        }

        // Sequence numbers must strictly increase, so a replayed or reordered record is refused;
        // the first record accepted must carry at least 1.
        if (seq <= lastRecvSeq) {
            throw new KSException(CertInfo.l(""));
        }

        lastRecvSeq = seq;

        // The plaintext holds a 4-byte sequence number, a 2-byte data length, the data and the
        // padding.
        int length2 = (decryptedData[index++] & 0xFF) << 8 | decryptedData[index++] & 0xFF;
        byte[] result = new byte[length2];
        System.arraycopy(decryptedData, index, result, 0, length2);

        return result;
    }

    public byte[] decryptB64(String encoded) throws IOException, KSException {
        byte[] encryptedData = KSBase64.decode(encoded);

        return decrypt(encryptedData);
    }

    /**
     * Builds the key-final reply and derives the session keys. The body is 2, 0, clientId, a fresh
     * random session id of mSidLen bytes, the saved key header, a 20-byte nonce and a 20-byte MAC.
     * The 5-byte header is 2, 2, 0 and the body length.
     */
    public byte[] encodeKeyFinal(byte[] data) throws IOException, KSException {
        byte[] result = new byte[200];
        int index = 0;

        result[index++] = 2;
        result[index++] = 0;
        result[index++] = (byte) clientId.length;

        System.arraycopy(clientId, 0, result, index, clientId.length);
        index += clientId.length;

        KSRand rand = new KSRand();
        sessionId = rand.getRandByte(mSidLen);
        result[index++] = (byte) mSidLen;

        System.arraycopy(sessionId, 0, result, index, sessionId.length);
        index += sessionId.length;

        System.arraycopy(keyHeader, 0, result, index, keyHeader.length);
        index += keyHeader.length;

        byte[] nonce = rand.getRandByte(20);

        System.arraycopy(nonce, 0, result, index, nonce.length);
        index += nonce.length;

        // mixed holds the clientId length, clientId, the session-id length, session id and nonce.
        // It is both the HMAC input for the master value and the P_hash seed.
        byte[] mixed = new byte[1 + clientId.length + 1 + sessionId.length + nonce.length];

        int mixedIndex = 0;

        mixed[mixedIndex++] = (byte) clientId.length;
        System.arraycopy(clientId, 0, mixed, mixedIndex, clientId.length);
        mixedIndex += clientId.length;

        mixed[mixedIndex++] = (byte) sessionId.length;
        System.arraycopy(sessionId, 0, mixed, mixedIndex, sessionId.length);
        mixedIndex += sessionId.length;

        System.arraycopy(nonce, 0, mixed, mixedIndex, nonce.length);

        byte[] sharedsha1 = getMac(sharedSecret, mixed);

        // 104 bytes covers exactly the six keys below: 20 + 20 + 16 + 16 + 16 + 16.
        byte[] held = P_hash(104, sharedsha1, mixed);

        recvMacKey = new byte[16 + 4];
        sendMacKey = new byte[16 + 4];
        recvIv = new byte[16];
        sendIv = new byte[16];
        recvKey = new byte[16];
        sendKey = new byte[16];

        // The slices are taken in this order from the start of the key block, with no gaps.
        System.arraycopy(held, 0, recvMacKey, 0, recvMacKey.length);
        System.arraycopy(held, 0 + recvMacKey.length, sendMacKey, 0, sendMacKey.length);
        System.arraycopy(held, 0 + recvMacKey.length + sendMacKey.length, recvIv, 0, recvIv.length);
        System.arraycopy(held, 0 + recvMacKey.length + sendMacKey.length + recvIv.length, sendIv, 0, sendIv.length);
        System.arraycopy(held, 0 + recvMacKey.length + sendMacKey.length + recvIv.length + sendIv.length, recvKey, 0, recvKey.length);
        System.arraycopy(held, 0 + recvMacKey.length + sendMacKey.length + recvIv.length + sendIv.length + recvKey.length, sendKey, 0, sendKey.length);

        // A new session restarts both counters, so the first record in each direction carries
        // sequence 1.
        lastRecvSeq = 0;
        sendSeq = 0;

        // The handshake MAC input is the client message without its 5-byte header, followed by the
        // reply body so far. Its SHA-1 hash is then HMACed with sendMacKey.
        byte[] toHash = new byte[(data.length - 5) + index];

        System.arraycopy(data, 5, toHash, 0, data.length - 5);
        System.arraycopy(result, 0, toHash, data.length - 5, index);

        byte[] hashed = getHash(toHash);
        byte[] raw = getMac(sendMacKey, hashed);

        // Total reply size is header, body and MAC; with an 8-byte clientId and a 20-byte session
        // id, index is 55 and tempSize is 100.
        int tempSize = 5 + index + 20;

        System.arraycopy(raw, 0, result, index, raw.length);

        byte[] result2 = new byte[48 + (tempSize - 48)];

        int result2Idx = 0;

        result2[result2Idx++] = 2;
        result2[result2Idx++] = 2;
        result2[result2Idx++] = 0;
        result2[result2Idx++] = (byte) ((tempSize - 5 >> 8) & 0xFF);
        result2[result2Idx++] = (byte) ((tempSize - 5) & 0xFF);

        System.arraycopy(result, 0, result2, 5, tempSize - 5);

        return result2;
    }

    /**
     * Plaintext is the sequence number, length, data and padding, KSSeed CBC-encrypted with
     * sendKey and sendIv. The session id, ciphertext length and an HMAC keyed with sendMacKey are
     * then added. Data must be 1 to 32767 bytes.
     */
    public byte[] encrypt(byte[] data) throws IOException, KSException {
        int i = 0;

        if (data == null || data.length == 0) {
            throw new KSException(OPUIDesign.l(""));
        }

        if (data.length >= 0x08000) {
            throw new KSException(CertInfo.l(""));
        }

        // Padding is always 1 to 16 bytes, each holding the count: 10 bytes of data give 16 with
        // the 6-byte prefix, so 16 padding bytes are added and 32 bytes are encrypted.
        int padding = 16 - (data.length + 6) % 16;

        byte[] padded = new byte[data.length + 6 + padding];

        // Incremented before use, so the first record after the key exchange carries 1.
        sendSeq++;

        padded[i++] = (byte) ((sendSeq >> 24) & 0xff);
        padded[i++] = (byte) ((sendSeq >> 16) & 0xff);
        padded[i++] = (byte) ((sendSeq >> 8) & 0xff);
        padded[i++] = (byte) (sendSeq & 0xff);

        padded[i++] = (byte) ((data.length >> 8) & 0x00ff);
        padded[i++] = (byte) (data.length & 0x00ff);

        System.arraycopy(data, 0, padded, i, data.length);
        i += data.length;

        for (int j = 0; j < padding; j++, i++) {
            padded[i] = (byte) padding;
        }

        KSSeed seed = new KSSeed();
        byte[] encrypted = seed.CBCEncrypt(padded, sendKey, sendIv);

        int len = 5 + sessionId.length + 3;
        len += encrypted.length + 20;

        byte[] result = new byte[len];
        i = 5;

        result[i++] = (byte) sessionId.length;
        System.arraycopy(sessionId, 0, result, i, sessionId.length);
        i += sessionId.length;

        result[i++] = (byte) ((encrypted.length >> 8) & 0x00ff);
        result[i++] = (byte) (encrypted.length & 0x00ff);

        System.arraycopy(encrypted, 0, result, i, encrypted.length);
        i += encrypted.length;

        // The MAC covers the session-id length, session id, ciphertext length and ciphertext:
        // every byte from offset 5 up to the MAC.
        byte[] toHash = new byte[3 + sessionId.length + encrypted.length];

        System.arraycopy(result, 5, toHash, 0, toHash.length);

        byte[] hashed = getMac(sendMacKey, toHash);

        System.arraycopy(hashed, 0, result, i, hashed.length);

        // The record header goes at offset 0: type 3, version 2, 0, and the length of everything
        // after the header.
        i = 0;

        result[i++] = 3;
        result[i++] = 2;
        result[i++] = 0;
        result[i++] = (byte) (((result.length - 5) >> 8) & 0xFF);
        result[i++] = (byte) ((result.length - 5) & 0xFF);

        return result;
    }

    public String encryptB64(byte[] data) throws IOException, KSException {
        byte[] encrypted = encrypt(data);
        return new String(KSBase64.encode(encrypted));
    }

    /**
     * 20-byte SHA-1 of the whole input, used for certHash and for the handshake MAC.
     */
    public byte[] getHash(byte[] input) {
        KSSha1 sha1 = new KSSha1();
        byte[] sha1Result = new byte[20];

        sha1.update(input, 0, input.length);
        sha1.doFinal(sha1Result, 0);

        return sha1Result;
    }

    /**
     * A fresh KSHmacSha for each call; P_hash and the MAC checks treat its output as 20 bytes.
     */
    public byte[] getMac(byte[] key, byte[] input) {
        KSHmacSha hmac = new KSHmacSha(key);
        hmac.update(input);

        return hmac.doFinal();
    }

    public int getSidLen() {
        return mSidLen;
    }

    /**
     * Loads the certificate and a password-protected PKCS#8 private key into the static fields,
     * then stores the certificate's SHA-1 for decodeKeyInit to compare. initFlag is set only after
     * every step succeeds, so a failed call leaves a later call free to try again.
     */
    public void init(String certPath, String keyPath, String certPass) throws IOException, KSException {

        if (initFlag) {
            return;
        }

        certBytes = KSUtil.readFile(certPath);

        byte[] keyFile = KSUtil.readFile(keyPath);

        KSPkcs8Util p8Reader = new KSPkcs8Util();

        byte[] decrypted = p8Reader.getDecryptedPrivateKey(keyFile, certPass);

        if (decrypted == null) {
            throw new KSException(OPUIDesign.l(""));
        }

        setPrivateKey(decrypted);

        certHash = getHash(certBytes);

        initFlag = true;
    }

    /**
     * Returns the certificate reply on a hash mismatch; otherwise returns the key-final reply with
     * fresh session keys.
     */
    public byte[] keyFinal(byte[] data) throws IOException, KSException {
        int res = decodeKeyInit(data);

        if (res == -100) {
            return buildAckMessage();
        }

        return encodeKeyFinal(data);
    }

    /**
     * Base64 wrapper around keyFinal for text transport.
     */
    public String keyFinalB64(String inData) throws IOException, KSException {
        byte[] data = KSBase64.decode(inData);
        byte[] result = keyFinal(data);
        return new String(KSBase64.encode(result));
    }


    public void setPrivateKey(byte[] data) throws KSException {

        privateKey = new KSPkcs1PrivateKey(data);
    }

    public void setSidLen(int sidLen) {
        mSidLen = sidLen;
    }

    public KSServer(String certPath, String keyPath, String certPass) throws IOException, KSException {
        init(certPath, keyPath, certPass);
    }

    /**
     * Builds both file paths from keyFolder, pathSuffix and the two suffix constants.
     */
    public KSServer(String keyFolder, String certPass) throws IOException, KSException {
        this(keyFolder + pathSuffix + emptySuffix, keyFolder + pathSuffix + emptyPrefix, certPass);
    }
}
