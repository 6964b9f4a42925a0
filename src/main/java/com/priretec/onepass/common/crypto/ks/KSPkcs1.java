/*
 * Implements RSA PKCS#1 v1.5 on big integers held as int arrays with the least significant word
 * first, using KSBigInt for the arithmetic. OS2IP and I2OSP convert between big-endian byte
 * strings and those arrays, the EME and EMSA methods add and strip padding, and RSAEP and RSADP do
 * the modular exponentiation, RSADP using CRT when the key carries its CRT parameters. The RSAES
 * and RSASSA methods chain these steps: encode, convert to an integer, exponentiate, convert back.
 * The static pkcs1Verify instead hands a certificate's public key to the native verifier.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.error.OPResultCode;

public class KSPkcs1
{
    
    public static final int RSA_INT_SIZE = 64;
    
    // Integer를 OctetString으로 변환
    public static byte[] I2OSP(int[] x, int nLen)
    {
        // Byte i of the word array is written to position nLen-1-i, so the output is big-endian; x
        // = {0x01020304} with nLen 4 gives 01 02 03 04. x must hold at least (nLen+3)/4 words, and
        // bytes of x beyond nLen are dropped.
        byte[] xb = new byte[nLen];
        
        for (int i = 0; i < nLen; i++)
            xb[nLen - 1 - i] = (byte) (x[i >>> 2] >>> ((i & 3) << 3) & 0xff);
        
        return xb;
    }
    
    // 입력값을 Octetstring으로 받아 int[] 배열로 리턴
    public static int[] OS2IP(byte[] xb)
    {
        // Packs bytes from the end: byte xb.length-1-i goes into word i/4 at bit offset 8*(i%4).
        // For example, 01 02 03 04 05 gives {0x02030405, 0x01}; an empty input gives an empty
        // array.
        int[] x = new int[(xb.length + 3) / 4];
        
        for (int i = 0; i < xb.length; i++)
            x[i >>> 2] ^= (xb[xb.length - i - 1] & 0xFF) << ((i & 3) << 3);
        
        return x;
    }
    
    public static int pkcs1Verify(byte[] plainBytes, byte[] signature, byte[] derCertBytes) throws Exception 
    {
        int ret = 0;
        int algo = 0;
        byte[] derPubKey = null;
        // Unlike KSNative.pkcs1Verify, this passes only the certificate's subject public key DER
        // to the native verifier, with its own algorithm codes; a negative result becomes an
        // exception with the code appended.
        KSX509Util oid_util = new KSX509Util(derCertBytes);
        derPubKey = oid_util.getSubjectPublicKeyDer();
        if(oid_util.signatureAlgorithm.equals(("")))
        {
            algo = 0x02;
        }
        else if(oid_util.signatureAlgorithm.equals(("")))
        {
            algo = 0x14;
        }
        ret = KSNative.nativePkcs1Verify(plainBytes,plainBytes.length,derPubKey,derPubKey.length,signature,signature.length, algo);
        if (ret < 0) 
        {
            throw new Exception( OPResultCode.unmask("")  + ret);
        }
        
        return ret;
    }
    
    // EME-PKCS1-v1.5 Decoding
    public byte[] EmePkcs1V15Decode(byte[] em) throws KSException
    {
        // 1. chekcing
        int i;
        byte[] ret = null;
        int ret_p = 0;
        
        // A block that starts with 0x02 is scanned from index 1; as produced by
        // RsaesPkcs1V15Decrypt, the block has k-1 bytes and no leading zero. Any other first byte
        // requires byte 1 to be zero, and the scan then starts at index 2.
        if (em.length < 10)
        {
            throw new KSException(OPResultCode.unmask(""));
        }
        
        // 2-1. check encoding version
        if (em[0] == 2)
        {
            ret_p = 1;
        }
        else
        {
            
            if (em[1] != (byte) 0x0)
            {
                
                throw new KSException(KSDH.unmask("")  + em[0]);
                
            }
            ret_p = 2;
        }
        
        // 2-2. Check padding that contain non-zero octets in length eight at least
        for (i = 0; i < em.length - 2; i++)
        {
            if (em[ret_p++] == (byte) 0x0)
                break;
        }
        if (ret_p == em.length - 2)
        {
            throw new KSException(OPResultCode.unmask(""));
        }
        
        // Rejects a block whose separator comes so early that ret_p, just past it, is below 8.
        if (ret_p < 8)
        {
            throw new KSException(KSDH.unmask(""));
        }
        
        // 2-3. output
        ret = new byte[em.length - ret_p];
        // Example: 02, six nonzero bytes, 00, then four message bytes gives a 12-byte block; ret_p
        // ends at 8 and the last four bytes are returned.
        System.arraycopy(em, ret_p, ret, 0, em.length - ret_p);
        
        return ret;
    }
    
    // EME-PKCS1-v1.5 Encoding
    public byte[] EmePkcs1V15Encode(byte[] M, int emLen) throws KSException
    {
        // 1. checking
        int mLen = M.length;
        
        // At least 10 bytes must remain beyond the message. With emLen 127 and mLen 100, offset is
        // 27 and psLen 25: 0x02 at index 0, padding at 1..25, a zero at 26 and the message at
        // 27..126.
        if (mLen > emLen - 10)
        {
            throw new KSException(OPResultCode.unmask("")  + mLen + KSDH.unmask("")  + emLen);
        }
        
        // 2-1. Generate padding string(PS)
        int offset;
        offset = emLen - mLen;
        int psLen = offset - 2;
        
        KSRand ksrnd = new KSRand((short) 1);
        byte[] psTemp = ksrnd.getRandByte(psLen);
        
        // Each zero byte in the random padding is redrawn one byte at a time until it is nonzero,
        // because a zero inside the padding would be taken as the separator by the decoder.
        for (int i = 0; i < psLen; i++)
        {
            if (psTemp[i] == (byte) 0x0)
            {
                // Non-zero한 값만을 포함하도록 최대한 Loop
                while ((psTemp[i] = ksrnd.getRandByte(1)[0]) == 0)
                    ;
            }
        }
        
        // 2-2. output
        byte[] EM = new byte[emLen];
        EM[0] = (byte) 0x02;
        System.arraycopy(psTemp, 0, EM, 1, psLen);
        EM[offset - 1] = 0;
        System.arraycopy(M, 0, EM, offset, mLen);
        
        return EM;
    }
    
    // EMSA-PKCS1-v1.5 Encoding
    public byte[] EmsaPkcs1V15Encode(byte[] M, int emLen) throws KSException
    {
        
        // 1-1. Apply hash function: have to input KSHash class
        byte[] DERPrefix = new byte[] {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14};
        // M is hashed with SHA-1 into 20 bytes and placed after a fixed 15-byte prefix, giving a
        // 35-byte DigestInfo.
        byte[] digest = null;
        KSSha1 hf = new KSSha1();
        digest = new byte[20];
        hf.update(M, 0, M.length);
        hf.doFinal(digest, 0);
        
        // 1-2. BER encoding the digest
        byte[] DERDigest = new byte[15 + digest.length];
        System.arraycopy(DERPrefix, 0, DERDigest, 0, 15);
        System.arraycopy(digest, 0, DERDigest, 15, digest.length);
        
        // 1-3. If emLen < 10 + DERDegst.length ??
        if (emLen < 10 + DERDigest.length)
        {
            throw new KSException(KSDH.unmask("")  + emLen);
        }
        int psLen = emLen - DERDigest.length - 2;
        
        // 2. Generate padding string(PS)
        byte[] PS = new byte[psLen];
        for (int i = 0; i < psLen; i++)
        {
            PS[i] = (byte) 0xff;
        }
        
        // 3. output
        byte[] EM = new byte[emLen];
        EM[0] = (byte) 0x1;
        System.arraycopy(PS, 0, EM, 1, psLen);
        EM[emLen - DERDigest.length - 1] = 0x0;
        System.arraycopy(DERDigest, 0, EM, emLen - DERDigest.length, DERDigest.length);
        
        return EM;
    }
    
    // RSADP Primitive definition
    public int[] RSADP(KSPkcs1PrivateKey c, int[] cipher) throws KSException
    {
        
        int[] m1, m2, hq, h;
        int m1Tlen, m2Tlen, hqLen, hTlen, retLen, diff;
        KSBigInt oprt = new KSBigInt();
        
        // CRT 파라미터가 모두 있으면 CRT로, 없으면 c^d mod n 으로 계산
        // 1. Check length of message(It is up to nWordSize words)
        if (cipher.length > c.nWordSize)
        {
            throw new KSException(OPResultCode.unmask("")  + cipher.length);
        }
        else if (c.dPWordSize == 0 || c.dQWordSize == 0 || c.qInvWordSize == 0)
        {
            return oprt.modExp(cipher, c.d, c.n);
        }
        
        // 2.S_1 = (cipher)<sup>dP</sup> (mod p)
        int[] tmp = new int[cipher.length];
        System.arraycopy(cipher, 0, tmp, 0, cipher.length);
        tmp = oprt.modReduction(tmp, tmp.length, c.p, c.pWordSize);
        m1 = oprt.modExpWindowMont(tmp, tmp.length, c.dP, c.dPWordSize, c.p, c.pWordSize);
        m1Tlen = m1.length;
        
        // 3.S_2 = (cipher)<sup>dQ</sup> (mod q)
        tmp = new int[cipher.length];
        System.arraycopy(cipher, 0, tmp, 0, cipher.length);
        tmp = oprt.modReduction(tmp, tmp.length, c.q, c.qWordSize);
        m2 = oprt.modExpWindowMont(tmp, tmp.length, c.dQ, c.dQWordSize, c.q, c.qWordSize);
        m2Tlen = m2.length;
        
        // 4. h = ((S_1 + p) - S_2) * qInv mod p
        // 4-1.(S_1 + p) - S_2
        int S1 = oprt.add(m1, m1Tlen, c.p, c.pWordSize);
        // The arithmetic results are kept in the shared KSBigInt buffers: the sum is read from
        // oprt.r and the difference from oprt.f, and each returned int is the word length, so
        // these calls must stay in this order and be read before the next call reuses the buffer.
        diff = oprt.sub(oprt.r, S1, m2, m2Tlen);
        
        // 4-2.if (S_1 + p) - S_2 > p, 즉 ((S_1 + p) - S_2) - p > 0
        if (oprt.compare(oprt.f, diff, c.p, c.pWordSize) > 0)
        {
            diff = oprt.sub(oprt.f, diff, c.p, c.pWordSize);
        }
        
        // 4-3.(S_1 - S_2)*qInv mod p or ((S_1 + p) - S_2)*qInv mod p
        h = oprt.mult(oprt.f, diff, c.qInv, c.qInvWordSize);
        hTlen = h.length;
        
        // 4-4.h mod p
        tmp = oprt.modReduction(h, hTlen, c.p, c.pWordSize);
        hTlen = tmp.length;
        
        // 5.h * q
        hq = oprt.mult(tmp, hTlen, c.q, c.qWordSize);
        hqLen = hq.length;
        
        // 6.S_result = S_2 + h * q
        retLen = oprt.add(m2, m2Tlen, hq, hqLen);
        // add leaves S_2 + h*q in oprt.r, so retLen words are copied out into an array sized
        // exactly to the result.
        tmp = new int[retLen];
        System.arraycopy(oprt.r, 0, tmp, 0, tmp.length);
        
        return tmp;
    }
    
    // RSAEP Primitive definition
    public int[] RSAEP(KSPkcs1PublicKey c, int[] integer) throws KSException
    {
        int[] ret;
        KSBigInt oprt = new KSBigInt();
        
        // 1-1. checking out of range
        if (integer.length > c.nWordSize)
        {
            throw new KSException(KSDH.unmask("")  + integer.length + OPResultCode.unmask("") + c.nWordSize);
        }
        
        // 1-2. modular exponentiation(modulus = n, exponent = e, base = integer)
        ret = oprt.modExpWindowMont(integer, integer.length, c.e, c.e.length, c.n, c.n.length);
        
        return ret;
    }
    
    // RSASP1 Primitive definition - length is equivalent with RSADP
    public int[] RSASP1(KSPkcs1PrivateKey c, int[] m) throws KSException
    {
        // 1.checking the length of message
        if (m.length > c.nWordSize)
        {
            throw new KSException(KSDH.unmask("")  + m.length);
        }
        return RSADP(c, m);
    }
    
    // RSAVP1 Primitive definition - length is equivalent with RSAEP
    public int[] RSAVP1(KSPkcs1PublicKey c, int[] integer) throws KSException
    {
        // 1.checking the length of message
        if (integer.length > c.nWordSize)
        {
            throw new KSException(KSDH.unmask(""));
        }
        return RSAEP(c, integer);
    }
    
    // RSAES-PKCS1 decoding
    public byte[] RsaesPkcs1V15Decrypt(KSPkcs1PrivateKey c, byte[] C) throws KSException
    {
        
        // 1. 입력값 길이 체크
        int k = KSBigInt.getByteLength(c.n, c.nWordSize);
        if (k != C.length)
        {
            throw new KSException(OPResultCode.unmask(""));
        }
        
        int[] tmp = RSADP(c, OS2IP(C));
        byte[] m = I2OSP(tmp, k - 1);
        
        return EmePkcs1V15Decode(m);
    }
    
    public byte[] RsaesPkcs1V15Encrypt(KSPkcs1PublicKey c, byte[] M) throws KSException
    {
        // Encoding to k-1 bytes leaves out the block's leading zero byte, and I2OSP then writes
        // the ciphertext at the full modulus length k.
        int k = KSBigInt.getByteLength(c.n, c.nWordSize);
        
        byte[] EM = EmePkcs1V15Encode(M, k - 1);
        
        return I2OSP(RSAEP(c, OS2IP(EM)), k);
    }
    
    public byte[] RsassaPkcs1V15Sign(KSPkcs1PrivateKey c, byte[] M) throws KSException
    {
        // Same length scheme as encryption: a k-1 byte encoded block is signed and the signature
        // is written in k bytes.
        int k = KSBigInt.getByteLength(c.n, c.nWordSize);
        
        byte[] EM = EmsaPkcs1V15Encode(M, k - 1);
        
        return I2OSP(RSASP1(c, OS2IP(EM)), k);
    }
    
    public int RsassaPkcs1V15Verify(KSPkcs1PublicKey c, byte[] M, byte[] S) throws KSException
    {
        // 1. If the length of signature not equal with k ??
        int k = KSBigInt.getByteLength(c.n, c.nWordSize);
        if (S.length != k)
        {
            throw new KSException(OPResultCode.unmask(""));
        }
        
        // 2. At first conver signature(octetString) to integer. Which size is than k-1
        byte[] EMdash = I2OSP(RSAVP1(c, OS2IP(S)), k - 1);
        
        // 3 Signature EM encoding
        byte[] EM = EmsaPkcs1V15Encode(M, k - 1);
        
        KSDer ber = new KSDer();
        // 4.byteCompare
        return ber.byteCompare(EMdash, EM);
    }
    
    /**
     * Same packing as OS2IP(byte[]) but ignores the first offset bytes, such as leading zeros of a
     * DER integer; 00 00 01 02 with offset 2 gives {0x0102}.
     */
    public static int[] OS2IP(byte[] xb, int offset)
    {
        int[] x = new int[(xb.length - offset + 3) / 4];
        
        for (int i = 0; i < xb.length - offset; i++)
            x[i >>> 2] ^= (xb[xb.length - i - 1] & 0xFF) << ((i & 3) << 3);
        
        return x;
    }
}
