/*
 * Block-cipher base class. getInstance parses an "ALGORITHM/MODE/PADDING" string, creates a SEED
 * object for "SEED" (the only algorithm it accepts) and sets its mode and padding type; init then
 * stores the operation mode and key. pad and unpad apply PKCS5, SSL-style, or 0x80-then-zeros
 * padding, measured against the blockSize field. getInstance writes each new object into one
 * static field, replacing whatever that field held before.
 */
package com.dream.magic.fido.uaf.auth.crypto;

import com.dream.magic.fido.uaf.auth.crypto.sign.AlgorithmException;

public class Cipher {

	/**
	 * The values overlap: ENCRYPT_MODE and CBCmode are both 1, and DECRYPT_MODE and ECBmode are
	 * both 2. A value alone does not say which setting it belongs to.
	 */
	public static int DECRYPT_MODE = 2;

	public static int CBCmode = 1;
	
	public static int ENCRYPT_MODE = 1;
	public static int ECBmode = 2;

	public static int PKCS5Padding = 1;
	public static int SSLPadding = 2;
	public static int HashPadding = 3;
	public static int NoPadding = 4;
	/**
	 * getInstance never selects codes 5 to 7, and pad and unpad reject them with "Unknown padding
	 * type".
	 */
	public static int PKCS1Padding = 5;
	public static int OAEPWithSHA1AndMGF1Padding = 6;
	public static int OAEPWithSHA256AndMGF1Padding = 7;
	
	private static Cipher instance;	
	
	protected int mode;
	private int padType = PKCS5Padding;
	protected byte[] key;
	protected int opMode;
	protected int blockSize;
	protected String algorithmName;


	public static Cipher getInstance(String algo) throws AlgorithmException {
		
		String[] paramArray;
		
		// The string must contain at least three slash-separated parts. "SEED/CBC" reaches
		// paramArray[2] and throws ArrayIndexOutOfBoundsException instead of an
		// AlgorithmException.
		paramArray=algo.split("/");
				
		if (paramArray[0].equalsIgnoreCase("SEED")) {
			instance = new SEED();
		} else {
			throw new AlgorithmException("not support algorithm");
		}
        
		if (paramArray[1].equalsIgnoreCase("CBC")) {
			instance.setMode(Cipher.CBCmode);
		} else if (paramArray[1].equalsIgnoreCase("ECB")) {
			instance.setMode(Cipher.ECBmode);
		} else {
			throw new AlgorithmException("not support mode");
		}

		if (paramArray[2].equalsIgnoreCase("PKCS5Padding")) {
			instance.setPadType(Cipher.PKCS5Padding);
		} else if (paramArray[2].equalsIgnoreCase("SSLPadding")) {
			instance.setPadType(Cipher.SSLPadding);
		} else if (paramArray[2].equalsIgnoreCase("HashPadding")) {
			instance.setPadType(Cipher.HashPadding);
		} else if (paramArray[2].equalsIgnoreCase("NoPadding")) {
			instance.setPadType(Cipher.NoPadding);
		} else if (paramArray[2].equalsIgnoreCase("NONE")) {
			instance.setPadType(Cipher.NoPadding);
		} else {
			throw new AlgorithmException("not support padding type");
		}

		return instance;
	}

	
	public void init(int opmode, byte[] key) throws AlgorithmException {
		this.opMode = opmode;
		this.key = key;
	}
	
	public void init(int opmode, byte[] key, byte[] iv) throws AlgorithmException {
		
		this.opMode = opmode;
		this.key = key;
	}
	
	public String getAlgorithmName() {
		
		return algorithmName;
		
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setPadType(int padType) {
		this.padType = padType;
	}
	
	public int getBlockSize() {
		
		return blockSize;
	}
	
	public byte[] doFinal(byte[] input) throws AlgorithmException {
		
		byte[] ret=null;
			
		return ret;
		
	}
	
	public void update(byte[] input) throws AlgorithmException {
	}

	protected final byte[] pad(byte[] input) throws AlgorithmException {
		if (padType == NoPadding) return input;

		byte[] output;
		int padLen;

		int inputLen = input.length;

		// padLen always falls between 1 and blockSize. With blockSize 16, a 13-byte input gets 3
		// pad bytes, and a 16-byte input gets a whole extra block of 16.
		padLen = blockSize - (inputLen%blockSize);
		output = new byte[inputLen + padLen];
		System.arraycopy(input, 0, output, 0, inputLen);

		// With padLen 3, PKCS5 appends 03 03 03, SSL appends 02 02 02, and HashPadding appends 80
		// 00 00.
		if (padType == PKCS5Padding) {
			for (int i=0 ; i<padLen ; i++) output[inputLen+i] = (byte)padLen;
		} else if (padType == SSLPadding) {
			for (int i=0 ; i<padLen ; i++) output[inputLen+i] = (byte)(padLen-1);
		} else if (padType == HashPadding) {
			output[inputLen] = (byte) 0x80;
			for (int i=1 ; i<padLen ; i++) output[inputLen+i] = (byte) 0x00;
		} else {
			throw new AlgorithmException("Unknown padding type");
		}

		return output;
	}

	protected final byte[] unpad(byte[] input) throws AlgorithmException {
		if (padType == NoPadding) return input;

		byte[] tmp;
		int padLen = 0;

		// PKCS5 reads the pad length from the last byte. SSL adds one to that byte, because each
		// SSL pad byte holds padLen-1.
		if (padType == PKCS5Padding) 
			padLen = (int) input[input.length-1];
		else if (padType == SSLPadding) 
			padLen = (int) input[input.length-1]+1;
		else if (padType == HashPadding) {
			// HashPadding counts trailing zero bytes, requires a 0x80 just before them, then adds
			// one for that 0x80. For example, a block ending in 80 00 00 gives padLen 3.
			padLen = 0;
			while (input[input.length-1-padLen] == 0x00) padLen++;
			if (input[input.length-1-padLen] != (byte) 0x80)
				throw new AlgorithmException("Invalid padding data");
			padLen++;
		} else {
			throw new AlgorithmException("Unknown padding type");
		}
		tmp = new byte[input.length - padLen];
		int i;
		
		// The ciphertext length must be a whole number of blocks. For PKCS5 and SSL, padLen must
		// lie in 1..blockSize and every pad byte must match it, or an AlgorithmException is
		// thrown.
		if ( (input.length % blockSize) != 0 ) throw new AlgorithmException("Invalid encrypted data");
		if (padType == PKCS5Padding || padType == SSLPadding) {
			if (padLen > blockSize || padLen <= 0) {
				throw new AlgorithmException("Decryption fail");
			}
			if (padType == PKCS5Padding) {
				for (i=0 ; i<padLen ; i++) {
					if (input[input.length-1-i] != (byte) padLen) break;
				}
			} else {
				for (i=0 ; i<padLen ; i++) {
					// SSL bytes are checked as value+1 against padLen, so padLen 3 expects bytes
					// 0x02.
					if ((input[input.length-1-i]+1) != (byte) padLen) break;
				}
			}
			if (i != padLen) throw new AlgorithmException("Invalid padding data");
		}

		System.arraycopy(input, 0, tmp, 0, input.length-padLen);

		return tmp;
	}
}
