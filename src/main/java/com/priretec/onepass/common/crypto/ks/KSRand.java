/*
 * Returns random byte arrays drawn from one SecureRandom shared by all instances, copied out
 * through the per-instance buffer _rand_value in chunks of RANDOMNUMBER bytes.
 */
package com.priretec.onepass.common.crypto.ks;

import java.security.SecureRandom;

public class KSRand {
	public static boolean bDEBUG = false;

	private static final SecureRandom secureRandom = new SecureRandom();

    public int RANDOMNUMBER = 20;

    public byte[] _rand_key= new byte[] { };
	public byte[] _rand_value= new byte[RANDOMNUMBER];
	public short _rand_seq=0;
	
	public KSRand()
	{
		this._rand_seq=0;
	}
	public KSRand(short s)
	{
		this._rand_seq=s;
	}
	public byte[] getRandByte(int len)
	{
		if ( bDEBUG == true ) 
		{
			byte[] o = new byte[len];
			for ( int i = 0 ; i < len; i++)
			{
				o[i]='0';
			}
			return o;
		}
		else
		{
			byte[] o = new byte[len];
			int offset = 0;
			// Full chunks are copied while more than 20 bytes remain, leaving a tail of 1 to 20.
			// For len 45 two chunks fill 40 and the tail copies 5, and len 0 draws nothing.
			while(true)
			{
				int size = len-offset;
				if(size<=RANDOMNUMBER)
					break;

				refreshRandValue();

				System.arraycopy(_rand_value, 0, o, offset, RANDOMNUMBER);
				offset += RANDOMNUMBER;
			}

			int remain = len-offset;
			if(remain>0)
			{
				refreshRandValue();
				System.arraycopy(_rand_value, 0, o, offset, remain);
			}

			return o;
		}
	}
	void refreshRandValue(){
		secureRandom.nextBytes(_rand_value);
	}

}
