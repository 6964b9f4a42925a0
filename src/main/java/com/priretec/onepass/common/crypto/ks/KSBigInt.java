package com.priretec.onepass.common.crypto.ks;

import java.math.BigInteger;

// Integer arithmetic on int[] words (least significant word first), as KSPkcs1 uses it
public class KSBigInt
{
    // result of add()
    public int[] r;
    // result of sub()
    public int[] f;
    
    static BigInteger toBig(int[] x, int len)
    {
        len = Math.min(len, x.length);
        byte[] b = new byte[len * 4 + 1];
        for (int i = 0; i < len * 4; i++)
            b[b.length - 1 - i] = (byte) (x[i >>> 2] >>> ((i & 3) << 3));
        return new BigInteger(b);
    }
    
    static int[] toWords(BigInteger v, int minLen)
    {
        int[] x = new int[Math.max(minLen, (v.bitLength() + 31) / 32)];
        for (int i = 0; i < x.length; i++)
            x[i] = v.shiftRight(i * 32).intValue();
        return x;
    }
    
    public static int getByteLength(int[] a, int wordSize)
    {
        for (int i = Math.min(wordSize, a.length) * 4 - 1; i >= 0; i--)
            if ((a[i >>> 2] >>> ((i & 3) << 3) & 0xff) != 0)
                return i + 1;
        return 0;
    }
    
    public int[] modExp(int[] base, int[] exp, int[] mod)
    {
        return modExpWindowMont(base, base.length, exp, exp.length, mod, mod.length);
    }
    
    public int[] modExpWindowMont(int[] base, int baseLen, int[] exp, int expLen, int[] mod, int modLen)
    {
        return toWords(toBig(base, baseLen).modPow(toBig(exp, expLen), toBig(mod, modLen)), modLen);
    }
    
    public int[] modReduction(int[] a, int aLen, int[] mod, int modLen)
    {
        return toWords(toBig(a, aLen).mod(toBig(mod, modLen)), modLen);
    }
    
    public int[] mult(int[] a, int aLen, int[] b, int bLen)
    {
        return toWords(toBig(a, aLen).multiply(toBig(b, bLen)), aLen + bLen);
    }
    
    public int add(int[] a, int aLen, int[] b, int bLen)
    {
        r = toWords(toBig(a, aLen).add(toBig(b, bLen)), Math.max(aLen, bLen) + 1);
        return r.length;
    }
    
    public int sub(int[] a, int aLen, int[] b, int bLen)
    {
        f = toWords(toBig(a, aLen).subtract(toBig(b, bLen)), aLen);
        return f.length;
    }
    
    public int compare(int[] a, int aLen, int[] b, int bLen)
    {
        return toBig(a, aLen).compareTo(toBig(b, bLen));
    }
}
