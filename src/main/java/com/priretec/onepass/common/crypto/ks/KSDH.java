/*
 * Holds keys for SEED-CBC encryption agreed through native routines. getPubkey returns a 128-byte
 * local public value, and getK turns the peer's data into a 128-byte shared secret and derives a
 * 16-byte key, a 16-byte IV and a 20-byte MAC key from it. dhSeedEncrypt and dhSeedDecrypt pad or
 * strip data and use that key and IV, so getK must run before them. Exceptions inside those two
 * methods are traced and end in a null result.
 */
package com.priretec.onepass.common.crypto.ks;

public class KSDH
{
	public byte[] m128Key;
	public byte[] m16Key;
	public byte[] mIv;
	public byte[] mMacKey;
    
    public KSDH()
    {
        m128Key     = new byte[128];
        m16Key      = new byte[16];
        mIv         = new byte[16];
        mMacKey     = new byte[20];
    }
	
	public byte[] dhSeedDecrypt(byte[] input) {
		byte[] output = null;
		try {
			KSSeed seed = new KSSeed();
			byte[] decrypted = seed.CBCDecrypt(input, mIv, m16Key);
			// The last byte is the pad count written by dhSeedEncrypt; a value above 16 is only
			// traced, and a count larger than the data makes the allocation throw, which the catch
			// turns into null.
			int padlen = decrypted[decrypted.length - 1];
			if (padlen > 16)
				KSLogger.trace(unmask(""));
			output = new byte[decrypted.length - padlen];
			System.arraycopy(decrypted, 0, output, 0, decrypted.length - padlen);
		}
		catch (Exception ex) {
			KSLogger.trace(ex.toString());
		}
		
		return output;
	}

	public static String decodeString(String str) {
		return unmask(str);
	}

	public static String unmask(String str)
	{
		char[] charArray    = new char[str.length()];
		// Pairs run from the end: the later character of each pair is XORed with 0x6B and the one
		// before it with 0x1B, so a 1-character string only gets 0x6B.
		for (int i=str.length()-1; i>=0; i--)
		{
			charArray[i]    = (char) (str.charAt(i) ^ 0x6B);
			if (--i < 0)
				break;				
			charArray[i]    = (char) (str.charAt(i) ^ 0x1B);
		}
		
		return  new String(charArray);
	}
	
    public byte[] dhSeedEncrypt(byte[] input)
    {
        byte out[] = null;
        // Pad is 1 to 16 bytes, each holding the pad count: a 32-byte input gets a full 16-byte
        // block, and a 30-byte input gets 2.
        int pad = 16 - (input.length) % 16;
        out = new byte[input.length + pad];
        System.arraycopy(input, 0, out, 0, input.length);
        for (int i = 0; i < pad; i++)
            out[input.length + i] = (byte) pad;

        try
        {
            KSSeed seed = new KSSeed();
            out = seed.CBCEncrypt(out, mIv, m16Key);
        } catch (Exception ex)
        {
            KSLogger.trace(ex.toString());

            out = null;
        }

        return out;
    }

    public byte[] getK(byte[] kData)
    {
        // The native call fills m128Key in place; deriveKeys then overwrites the key, IV and MAC
        // key arrays, so their earlier contents are lost.
        KSNative.nativeGetDHK(m128Key, kData);
        deriveKeys();

        return m128Key;
    }

    public byte[] getPubkey()
    {
        byte[] pubKey = new byte[128];
        KSNative.nativeGetDHPubKey(pubKey);

        return pubKey;
    }
    
    // Chained SHA-1 over the shared secret yields the SEED key, IV and MAC key
    private void deriveKeys()
    {
        // The three 20-byte digests give 60 bytes: the key takes bytes 0 to 15, the IV bytes 16 to
        // 31 and the MAC key bytes 32 to 51, and the last 8 go unused.
        final int iter              = 3;
        final byte kicData[]        = this.m128Key;
        byte[] digest[]             = new byte[iter][];
        KSSha1 sha                  = new KSSha1();
        byte[] keyMaterial          = null;
       
        digest[0]       = sha.digest(kicData);
        digest[1]       = sha.digest(digest[0]);
        digest[2]       = sha.digest(digest[1]);
        keyMaterial     = new byte[iter * digest[0].length];
        
        for(int i = 0; i < iter; i++)
        {
            System.arraycopy(digest[i], 0, keyMaterial, i * digest[i].length, digest[i].length);
        }
        
        System.arraycopy(keyMaterial, 0, this.m16Key, 0, m16Key.length);
        System.arraycopy(keyMaterial, this.m16Key.length, this.mIv, 0, mIv.length);
        System.arraycopy(keyMaterial, this.m16Key.length + this.mIv.length, this.mMacKey, 0, mMacKey.length);
    }
}
