/*
 * Parses a DER SEQUENCE holding two INTEGERs into big-integer word arrays stored in n and e, with
 * their word counts. getKeyFromDer checks the outer SEQUENCE and then calls getParam twice. Each
 * getParam call leaves its word count and encoded length in the shared fields wordCount and
 * headerLength, which getKeyFromDer reads right after that call, so each read must follow its own
 * call before the next one overwrites them.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.context.struct.CertInfo;

public class KSPkcs1PublicKey
{
    public int[] n;
    public int nWordSize;
    public int[] e;
    public int eWordSize;
    int wordCount;
    int headerLength;
    public static final int RSA_INT_SIZE = 0x40;
    
    public KSPkcs1PublicKey() {
        this.n = new int[65];
        this.e = new int[33];
    }
    
    public void getKeyFromDer(final byte[] der) throws KSException {
        final KSDer ksDer = new KSDer();
        if (der == null) {
            throw new KSException(CertInfo.unmask(""));
        }
        final KSDerType sequence = ksDer.dSEQUENCE(der, 0);
        int ret = sequence.ret;
        // The SEQUENCE header plus its content must fill the whole buffer exactly, so trailing or
        // missing bytes are rejected.
        if (sequence.len + ret != der.length) {
            throw new KSException(KSCms.unmask(""));
        }
        this.n = this.getParam(der, ret);
        this.nWordSize = this.wordCount;
        // ret moves past the first INTEGER (tag, length and value) so that the second read starts
        // at the exponent's tag.
        ret += this.headerLength;
        this.e = this.getParam(der, ret);
        this.eWordSize = this.wordCount;
    }
    
    public int[] getParam(final byte[] der, final int offset) throws KSException {
        final KSDer ksDer = new KSDer();
        final KSDerType integer = ksDer.dINTEGER(der, offset);
        final int nextOffset = offset + integer.ret;
        // skip leading zero bytes of the integer value
        int leadingZeros = 0;
        while (integer.dest[leadingZeros] == 0) {
            ++leadingZeros;
        }
        // Words are rounded up from the significant bytes: a 129-byte value with one leading zero
        // gives (128+3)/4 = 32 words, and a 5-byte value gives (5+3)/4 = 2.
        this.wordCount = (integer.len - leadingZeros + 3) / 4;
        if (this.wordCount > 64) {
            throw new KSException(CertInfo.unmask("") + this.wordCount);
        }
        // Total bytes this INTEGER takes from offset, which the caller adds to reach the next
        // element.
        this.headerLength = nextOffset - offset;
        return KSPkcs1.OS2IP(integer.dest, leadingZeros);
    }
    
    public KSPkcs1PublicKey(final byte[] derbuf) throws KSException {
        this.getKeyFromDer(derbuf);
    }
}
