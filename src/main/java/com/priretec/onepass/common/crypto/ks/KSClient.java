/*
 * Runs the client side of a keyed record channel. keyInit builds a hello record with a client
 * random and a certificate hash; when a server certificate is known, it also carries a 48-byte
 * secret wrapped under that certificate's public key. keyFinal parses the server reply. It either
 * stores a delivered certificate and returns -100, so the caller can run keyInit again, or it
 * derives MAC keys, SEED keys and IVs and checks the server's handshake MAC. After that, encrypt
 * and decrypt seal and open records whose 4-byte sequence number must keep increasing. The fields
 * carry this state between calls, so keyInit and then keyFinal must run before encrypt or decrypt.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.context.struct.CertInfo;
import com.priretec.onepass.common.ui.OPUIDesign;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;

public class KSClient
{
    /**
     * Server certificate bytes, from the constructor or from a type 0xa record in keyFinal; when
     * set, keyInit wraps a fresh secret under its public key.
     */
    byte[] cert             = null;
    byte[] certHash         = null;
    /**
     * 48-byte secret made by keyInit; keyFinal uses it as the HMAC key over the key material, so
     * it must not change between those two calls.
     */
    byte[] randomSecret     = null;
    /**
     * Body of the last hello sent by keyInit, without its 5-byte header; keyFinal puts it in front
     * of the server body when hashing the transcript.
     */
    byte[] handshake        = null;
    byte[] sendMacKey       = null;
    byte[] recvMacKey       = null;
    byte[] sendKey          = null;
    byte[] recvKey          = null;
    byte[] sendIv           = null;
    byte[] recvIv           = null;
    /**
     * Identifier taken from the server reply in keyFinal; encrypt writes it into every record and
     * decrypt requires an exact match.
     */
    byte[] keyId;
    /**
     * Last sequence number sent and highest one accepted; keyFinal resets both to 0.
     */
    int sendSeq             = 0;
    int recvSeq             = 0;
    
    public KSClient(byte[] certData)
    {
        // Copies certData, so later changes to the caller's array do not reach this client.
        cert = new byte[certData.length];
        System.arraycopy(certData, 0, cert, 0, certData.length);
    }

    public KSClient()
    {
    }

    private byte[] wrapSecret() throws KSException
    {
        byte[] encRandomSecret = null;
        KSX509Util x509 = new KSX509Util(this.cert);
        KSPkcs1PublicKey pub = x509.getPkcs1PublicKey();
        KSPkcs1 rsa = new KSPkcs1();
        // randomSecret must already be set; keyInit sets it just before calling here.
        encRandomSecret = rsa.RsaesPkcs1V15Encrypt(pub, this.randomSecret);
        return encRandomSecret;
    }

    public byte[] decrypt(byte[] in) throws IOException, KSException
    {
        // The record must have type 3 and byte 2, then one ignored byte, then a 2-byte big-endian
        // length equal to everything after the 5-byte header, then the key id with a 1-byte length
        // prefix.
        if (in == null || in.length == 0)
            throw new KSException(OPUIDesign.unmask(""));
        int idx = 0;
        if (in[idx++] != 0x3)
            throw new KSException(CertInfo.unmask(""));
        if (in[idx++] != 0x2)
            throw new KSException(OPUIDesign.unmask(""));
        idx++;
        if (((in[idx++] & 0xff) << 8 | (in[idx++] & 0xff)) != in.length - 5)
            throw new KSException(CertInfo.unmask(""));

        int keyIdLen = in[idx++];
        if (this.keyId.length != keyIdLen)
            throw new KSException(OPUIDesign.unmask(""));
        for (int i = 0; i < keyIdLen; i++)
        {
            if (in[idx + i] != this.keyId[i])
                throw new KSException(CertInfo.unmask(""));
        }
        idx += keyIdLen;

        // The MAC covers every byte between the header and the trailing 20-byte MAC, and it is
        // checked before anything is decrypted.
        byte[] inputToMac = new byte[in.length - 5 - 20];
        System.arraycopy(in, 5, inputToMac, 0, inputToMac.length);
        byte[] mac = this.getMac(this.recvMacKey, inputToMac);
        if (!MessageDigest.isEqual(mac, Arrays.copyOfRange(in, in.length - 20, in.length)))
        {
            throw new KSException(OPUIDesign.unmask(""));
        }
        // idx still points just past the key id, so the 2-byte ciphertext length is read from
        // there.
        int enc1Len = (in[idx++] & 0xff) << 8 | (in[idx++] & 0xff);
        byte[] enc1 = new byte[enc1Len];
        System.arraycopy(in, idx, enc1, 0, enc1Len);
        KSSeed seed = new KSSeed();
        byte[] dec1 = seed.CBCDecrypt(enc1, this.recvIv, this.recvKey);
        // The last plaintext byte is the pad count written by the peer, from 1 to 16.
        if (dec1[dec1.length - 1] > 16)
            throw new KSException(CertInfo.unmask("") + dec1[dec1.length - 1]);

        idx = 0;
        int recvCheck = 0;
        recvCheck = (dec1[idx++] & 0xff) << 24 | (dec1[idx++] & 0xff) << 16 | (dec1[idx++] & 0xff) << 8 | (dec1[idx++] & 0xff);

        // The number must be strictly greater than the last accepted one, so a repeated or
        // reordered record fails; after keyFinal the first accepted value is 1 or more.
        if (recvCheck > this.recvSeq)
            this.recvSeq = recvCheck;
        else
            throw new KSException(OPUIDesign.unmask(""));

        int dataLen = (dec1[idx++] & 0xff) << 8 | dec1[idx++] & 0xff;
        byte[] data = new byte[dataLen];
        // Data starts at offset 6, after the 4-byte sequence number and the 2-byte length; the pad
        // bytes after it are ignored.
        System.arraycopy(dec1, 6, data, 0, dataLen);

        return data;
    }

    public byte[] decryptB64(String in) throws IOException, KSException
    {
        byte[] deInput = KSBase64.decode(in);
        byte[] out = this.decrypt(deInput);

        return out;
    }

    /**
     * RSA-encrypts buf under the public key of the given certificate, not the stored one, and
     * returns realBuf unchanged followed by that ciphertext.
     */
    public byte[] deuxEncrypt(byte[] realBuf, byte[] buf, byte[] cert) throws IOException, KSException
    {
        KSX509Util x509 = new KSX509Util(cert);
        KSPkcs1 rsa = new KSPkcs1();
        byte[] enc = rsa.RsaesPkcs1V15Encrypt(x509.getPkcs1PublicKey(), buf);
        byte[] out = new byte[realBuf.length + enc.length];
        
        System.arraycopy(realBuf, 0, out, 0, realBuf.length);
        System.arraycopy(enc, 0, out, realBuf.length, enc.length);

        return out;
    }

    public byte[] encrypt(byte[] in) throws IOException, KSException
    {
        if (in != null && in.length != 0)
        {
            // The 2-byte length field in the plaintext limits input to 32767 bytes.
            if (in.length >= 32768)
                throw new KSException(CertInfo.unmask(""));
            byte[] temp = null;
            // Pad is 1 to 16 bytes, and a full block when the 6-byte prefix plus the data already
            // fills whole blocks. For example, 10 bytes gives 16 % 16 = 0, so pad 16 and 32 bytes
            // in all; 20 bytes gives 26 % 16 = 10, so pad 6 and 32 bytes.
            int pad = (in.length + 6) % 16;
            pad = 16 - pad;
            temp = new byte[in.length + 6 + pad];
            int idx = 0;
            // The counter is incremented before use, so the first record after keyFinal carries 1,
            // which fits decrypt's rule that each number must exceed the last one seen.
            ++this.sendSeq;
            temp[idx++] = (byte) (this.sendSeq >> 24 & 255);
            temp[idx++] = (byte) (this.sendSeq >> 16 & 255);
            temp[idx++] = (byte) (this.sendSeq >> 8 & 255);
            temp[idx++] = (byte) (this.sendSeq & 255);
            temp[idx++] = (byte) (in.length >> 8 & 255);
            temp[idx++] = (byte) (in.length & 255);

            System.arraycopy(in, 0, temp, idx, in.length);
            idx += in.length;

            for (int i = 0; i < pad; i++)
                temp[idx++] = (byte) pad;

            KSSeed seed = new KSSeed();
            byte[] enc = seed.CBCEncrypt(temp, this.sendIv, this.sendKey);

            // Room for the 5-byte header, the key-id length byte, the key id, a 2-byte ciphertext
            // length, the ciphertext and a 20-byte MAC. Writing starts at 5, and the header is
            // filled last, once the length is known.
            byte[] out = new byte[8 + enc.length + 20 + this.keyId.length];
            idx = 5;
            out[idx++] = (byte) this.keyId.length;
            System.arraycopy(this.keyId, 0, out, idx, this.keyId.length);
            idx += this.keyId.length;
            out[idx++] = (byte) (enc.length >> 8 & 255);
            out[idx++] = (byte) (enc.length & 255);
            System.arraycopy(enc, 0, out, idx, enc.length);
            idx += enc.length;

            // The MAC input runs from the key-id length byte through the end of the ciphertext,
            // the same span that decrypt verifies.
            byte[] signinput = new byte[3 + this.keyId.length + enc.length];
            System.arraycopy(out, 5, signinput, 0, signinput.length);

            System.arraycopy(getMac(this.sendMacKey, signinput), 0, out, idx, 20);
            idx += 20;
            // record length excludes the 5-byte header
            int recordLen = idx - 5;
            idx = 0;
            out[idx++] = 3;
            out[idx++] = 2;
            out[idx++] = 0;
            out[idx++] = (byte) (recordLen >> 8 & 255);
            out[idx++] = (byte) (recordLen & 255);
            return out;
        } else
        {
            throw new KSException(OPUIDesign.unmask(""));
        }
    }

    public String encryptB64(byte[] in) throws IOException, KSException
    {
        String ret = null;
        byte[] enc = this.encrypt(in);
        ret = new String(KSBase64.encode(enc));
        return ret;
    }

    public byte[] getMac(byte[] macKey, byte[] inputToMac)
    {
        KSHmacSha hmac = new KSHmacSha(macKey);
        hmac.update(inputToMac);
        return hmac.doFinal();
    }
    
    public int keyFinal(byte[] in) throws IOException, KSException
    {
        int idx = 0;
        int recordType = 0;
        // The header is type, byte 2, one ignored byte and a 2-byte length; the length plus 5 may
        // not exceed the input, so trailing bytes are tolerated.
        recordType = in[idx++];
        if (in[idx++] != 0x2)
            throw new KSException(CertInfo.unmask(""));
        idx++;
        if (((in[idx++] & 0xff) << 8 | (in[idx++] & 0xff)) + 5 > in.length)
            throw new KSException(OPUIDesign.unmask(""));

        // Type 0xa delivers the server certificate: a 1-byte count of skipped bytes that must be
        // followed by the byte 1, then a 2-byte length and the certificate. Its validity is
        // checked and -100 is returned; the next keyInit then wraps a secret under this
        // certificate.
        if (recordType == 0xa)
        {
            int certLen = in[idx++];
            if (in[idx++ + certLen] != 1)
                throw new KSException(CertInfo.unmask(""));
            idx += certLen;
            int certLen2 = (in[idx++] & 0xff) << 8 | (in[idx++] & 0xff);
            this.cert = new byte[certLen2];
            System.arraycopy(in, idx, this.cert, 0, certLen2);
            this.certHash = this.sha1Digest(this.cert);
            KSX509 x509 = new KSX509(this.cert);
            x509.checkValidity();
            return -100;
        } else if (recordType != 0x2)
            throw new KSException(OPUIDesign.unmask("") + recordType + CertInfo.unmask(""));

        if (in[idx++] != 0x2)
            throw new KSException(CertInfo.unmask("") + in[idx - 1]);
        idx++;
        // From offset 7 there is a length-prefixed field, then a length-prefixed key id whose
        // length byte sits right after that field.
        int keyIdLen = in[idx++] & 255;
        this.keyId = new byte[in[idx++ + keyIdLen] & 255];
        idx += keyIdLen;
        System.arraycopy(in, idx, this.keyId, 0, this.keyId.length);
        idx += this.keyId.length;
        int keyMaterialStartIdx = 7;
        // Key material is both length-prefixed fields with their prefixes, followed by the 20
        // bytes after the fixed suite bytes 1, 0x21, 0. A 20-byte first field and a 4-byte key id
        // give 26 + 20 = 46 bytes.
        int keyMaterialLen = keyIdLen + 1 + (this.keyId.length + 1);

        if (in[idx++] != 0x1 || in[idx++] != 0x21 || in[idx++] != 0x0)
            throw new KSException(OPUIDesign.unmask(""));
        byte[] keyMaterial = new byte[keyMaterialLen + 20];
        System.arraycopy(in, keyMaterialStartIdx, keyMaterial, 0, keyMaterialLen);
        System.arraycopy(in, idx, keyMaterial, keyMaterialLen, 20);
        idx += 20;

        // The transcript is the stored hello body plus the server body without its trailing
        // 20-byte MAC; the array size assumes that MAC ends the input, that is, idx equals
        // in.length - 20 here.
        byte[] essHs = new byte[idx - 5 + this.handshake.length];
        System.arraycopy(this.handshake, 0, essHs, 0, this.handshake.length);
        System.arraycopy(in, 5, essHs, this.handshake.length, in.length - 5 - 20);
        byte[] shaEssHs = this.sha1Digest(essHs);
        byte[] peerMac = new byte[20];
        System.arraycopy(in, idx, peerMac, 0, peerMac.length);

        byte[] macSmr = this.getMac(this.randomSecret, keyMaterial);
        // The HMAC of the key material under the secret becomes the PRF key. prfExpand is asked
        // for 104 bytes and returns 120, of which 104 are split below: 20 send MAC, 20 receive
        // MAC, 16 send key, 16 receive key, 16 send IV, 16 receive IV.
        byte[] keyMat = this.prfExpand(20 * 2 + 16 * 4, macSmr, keyMaterial);

        this.sendMacKey = new byte[20];
        this.recvMacKey = new byte[20];
        this.sendKey = new byte[16];
        this.recvKey = new byte[16];
        this.sendIv = new byte[16];
        this.recvIv = new byte[16];

        System.arraycopy(keyMat, 0, this.sendMacKey, 0, 20);
        System.arraycopy(keyMat, 20, this.recvMacKey, 0, 20);
        System.arraycopy(keyMat, 20 * 2, this.sendKey, 0, 16);
        System.arraycopy(keyMat, 20 * 2 + 16, this.recvKey, 0, 16);
        System.arraycopy(keyMat, 20 * 2 + 16 * 2, this.sendIv, 0, 16);
        System.arraycopy(keyMat, 20 * 2 + 16 * 3, this.recvIv, 0, 16);

        // Sequence numbers restart with every completed key exchange.
        this.sendSeq = 0;
        this.recvSeq = 0;

        // Checking the server's MAC over the transcript's SHA-1 with the receive MAC key confirms
        // both sides derived the same keys; the new keys are already installed if this check
        // throws.
        byte[] vd = this.getMac(this.recvMacKey, shaEssHs);
        if (!MessageDigest.isEqual(peerMac, vd))
            throw new KSException(CertInfo.unmask(""));

        return 1;
    }

    public int keyFinal(String in) throws IOException, KSException
    {
        int ret = -1;
        // Returns the 1 or -100 from the byte form.
        byte[] inByte = KSBase64.decode(in);
        ret = this.keyFinal(inByte);
        return ret;
    }

    public byte[] keyInit() throws IOException, KSException
    {
        byte[] decHandshake = new byte[0];
        byte[] encRandomSecret = null;
        KSRand rand = new KSRand();

        byte[] ssl = null;
        // With a certificate, a fresh 48-byte secret is made and wrapped; without one, the
        // certificate hash is zero-filled and no secret is sent.
        if (this.cert != null)
        {
            this.certHash = this.sha1Digest(this.cert);
            this.randomSecret = rand.getRandByte(0x30);
            encRandomSecret = this.wrapSecret();
        } else
        {
            if (this.certHash == null)
                this.certHash = new byte[20];
            for (int i = 0; i < 20; i++)
                this.certHash[i] = 0;
        }

        // 48 fixed bytes (three lead bytes, a 20-byte client random, four suite bytes, a 20-byte
        // hash and the secret length byte) plus the wrapped secret.
        decHandshake = new byte[1 + 1 + 1 + 20 + 1 + 1 + 1 + 1 + 20 + 1 + (encRandomSecret != null ? encRandomSecret.length : 0)];
        ssl = new byte[5 + decHandshake.length];

        int idx = 5;
        ssl[idx++] = (byte) 2;
        ssl[idx++] = 0;
        ssl[idx++] = 20;
        byte[] clientRandom = rand.getRandByte(20);
        System.arraycopy(clientRandom, 0, ssl, idx, clientRandom.length);
        idx += clientRandom.length;

        ssl[idx++] = (byte) 1;
        ssl[idx++] = (byte) 1;
        ssl[idx++] = 0x21;
        ssl[idx++] = 0x0;
        System.arraycopy(this.certHash, 0, ssl, idx, this.certHash.length);
        idx += this.certHash.length;

        if (encRandomSecret != null)
        {
            ssl[idx++] = (byte) encRandomSecret.length;
            System.arraycopy(encRandomSecret, 0, ssl, idx, encRandomSecret.length);
            idx += encRandomSecret.length;
        } else
            ssl[idx++] = 0;

        // Only the body is kept as handshake, so keyFinal can hash it into the transcript.
        System.arraycopy(ssl, 5, decHandshake, 0, decHandshake.length);
        this.handshake = decHandshake;

        idx = 0;
        // The header is type 1, byte 2, a zero byte and the body length.
        ssl[idx++] = 1;
        ssl[idx++] = 2;
        ssl[idx++] = 0;
        ssl[idx++] = (byte) (ssl.length - 5 >>> 8 & 0xff);
        ssl[idx++] = (byte) (ssl.length - 5 & 0xff);

        return ssl;
    }

    private byte[] sha1Digest(byte[] bytedata)
    {
        // Returns a new 20-byte SHA-1 digest of the whole array.
        KSSha1 sha = new KSSha1();
        final byte digest[] = new byte[20];

        sha.update(bytedata, 0, bytedata.length);
        sha.doFinal(digest, 0);

        return digest;
    }

    // HMAC-based expansion of key material, output rounded up to a multiple of 20 bytes
    private byte[] prfExpand(int length, byte[] key, byte[] label)
    {
        byte[] temp, outBuf;
        // A1 = HMAC(key, label); each 20-byte block is HMAC(key, A(i) || label), and A(i+1) =
        // HMAC(key, A(i)) is computed only when another block is still needed.
        int templen = 20;
        int outlen = 0;

        // Length 104 gives 104 % 20 = 4, then 20 - 4 = 16, so outlen is 120 and six blocks are
        // made; length 100 gives a remainder of 0, which the check below turns into no extra
        // bytes.
        outlen = length % templen;
        outlen = templen - outlen;
        if (outlen == 20)
            outlen = 0;
        outlen += length;
        outBuf = new byte[outlen];
        temp = this.getMac(key, label);

        byte[] concat = new byte[20 + label.length];
        int idx = 0;
        do
        {
            System.arraycopy(temp, 0, concat, 0, templen);
            System.arraycopy(label, 0, concat, templen, label.length);
            byte[] block = this.getMac(key, concat);
            System.arraycopy(block, 0, outBuf, idx, templen);
            idx += templen;
            if (outlen > idx)
                temp = this.getMac(key, temp);
        }
        while (outlen > idx);

        return outBuf;
    }
}
