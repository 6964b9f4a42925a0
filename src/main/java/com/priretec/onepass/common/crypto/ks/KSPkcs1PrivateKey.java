/*
 * Holds an RSA private key as int arrays with the least significant word first, together with
 * their significant word counts, in the form KSPkcs1.RSADP reads. The byte-array constructor
 * parses a DER sequence of integers: the first is stepped over, then n, e, d, p, q, dP, dQ and
 * qInv are read in that order. getParam reports each value's word size and the advance to the next
 * integer through two fields that getKeyFromDer reads right after each call.
 */
package com.priretec.onepass.common.crypto.ks;

public class KSPkcs1PrivateKey
{
    public static final int RSA_INT_SIZE = 64;
    
    /**
     * Set by getParam to the amount getKeyFromDer adds to index to reach the next integer; because
     * it is overwritten on each call, the parameters must be read in sequence.
     */
    int headerLength;
    
    /**
     * Word count of the last parameter parsed, copied into the matching word-size field right
     * after each getParam call.
     */
    int paramWordSize;
    
    public int[] n;
    
    public int[] e;
    
    public int[] d;
    
    public int[] p;
    
    public int[] q;
    
    public int[] dP;
    
    public int[] dQ;
    
    public int[] qInv;
    
    public int nWordSize;
    
    public int eWordSize;
    
    public int dWordSize;
    
    public int pWordSize;
    
    public int qWordSize;
    
    public int dPWordSize;
    
    public int dQWordSize;
    
    public int qInvWordSize;
    
    public KSPkcs1PrivateKey()
    {
        // Arrays of up to 64 words, or 2048 bits, plus one spare word; all word-size fields stay 0
        // with this constructor, so RSADP would take its non-CRT path.
        n = new int[RSA_INT_SIZE + 1];
        e = new int[(RSA_INT_SIZE / 2) + 1];
        d = new int[RSA_INT_SIZE + 1];
        p = new int[(RSA_INT_SIZE / 2) + 1];
        q = new int[(RSA_INT_SIZE / 2) + 1];
        
        dP = new int[(RSA_INT_SIZE / 2) + 1];
        dQ = new int[(RSA_INT_SIZE / 2) + 1];
        qInv = new int[(RSA_INT_SIZE / 2) + 1];
    }
    
    // DER로 저장된 Key를 class 변수로 복사
    public void getKeyFromDer(byte[] buf) throws KSException
    {
        KSDer der = new KSDer();
        
        if (buf == null)
        {
            throw new KSException(KSDH.unmask(""));
        }
        
        int index = 0;
        KSDerType derTypeRet = der.dSEQUENCE(buf, index);
        index += derTypeRet.ret;
        
        // The sequence's declared length plus its header must cover exactly the whole buffer;
        // trailing or missing bytes are rejected.
        if (derTypeRet.len + index != buf.length)
            throw new KSException(KSDH.unmask(""));
        
        derTypeRet = der.dINTEGER(buf, index);
        index += derTypeRet.ret;
        
        n = getParam(buf, index);
        nWordSize = paramWordSize;
        
        index += headerLength;
        e = getParam(buf, index);
        eWordSize = paramWordSize;
        
        index += headerLength;
        d = getParam(buf, index);
        dWordSize = paramWordSize;
        
        index += headerLength;
        p = getParam(buf, index);
        pWordSize = paramWordSize;
        
        index += headerLength;
        q = getParam(buf, index);
        qWordSize = paramWordSize;
        
        index += headerLength;
        dP = getParam(buf, index);
        dPWordSize = paramWordSize;
        
        index += headerLength;
        dQ = getParam(buf, index);
        dQWordSize = paramWordSize;
        
        index += headerLength;
        qInv = getParam(buf, index);
        qInvWordSize = paramWordSize;
    }
    
    public int[] getParam(byte[] buf, int index) throws KSException
    {
        KSDer ber = new KSDer();
        
        KSDerType derTypeRet = ber.dINTEGER(buf, index);
        
        int offset = 0;
        // Leading zero content bytes are skipped before the word count is computed; 129 content
        // bytes with one leading zero give (129-1+3)/4 = 32 words.
        while (derTypeRet.dest[offset] == 0x0)
        {
            offset++;
        }
        paramWordSize = (derTypeRet.len - offset + 3) / 4;
        
        // Parameters longer than 64 words are rejected before any array is built.
        if (paramWordSize > KSPkcs1PrivateKey.RSA_INT_SIZE)
        {
            throw new KSException(KSDH.unmask("")  + paramWordSize);
        }
        
        headerLength = derTypeRet.ret;
        return KSPkcs1.OS2IP(derTypeRet.dest, offset);
    }
    
    public KSPkcs1PrivateKey(byte[] buf) throws KSException
    {
        
        getKeyFromDer(buf);
    }
}
