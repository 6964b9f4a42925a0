/*
 * Builds a 16-byte value by copying the first 16 bytes of one table and 16 bytes starting at index
 * 4 of another, then interleaving the two copies position by position.
 */
package com.dream.magic.fido.uaf.auth.crypto;

public class CryptoIVInfo {

	private int ivLength = 16;
	
	public byte[] getIVValue() {
		
		byte[] arr1 = { 31, 0, 0, 3, 27, 2, 9, 10, 12, 0, 26, 0, 2, 1, 14, 2, 18, 0, 12, 0, 17, 0, 26 };
		byte[] result1 = new byte[ivLength];
		
		// arr1 holds 23 bytes, so only indexes 0 to 15 are copied.
		System.arraycopy(arr1, 0, result1, 0, ivLength);
	
		byte[] arr2 = { 10, 1, 10, 26, 10, 17, 10, 10, 10, 3, 10, 29, 10, 2, 10, 7, 10, 29, 10, 31, 10, 17, 10, 10 };
		byte[] result2 = new byte[ivLength];
		
		// arr2 holds 24 bytes, so copying 16 from offset 4 ends at index 19 and stays in bounds.
		System.arraycopy(arr2, 4, result2, 0, ivLength);		
		
		byte[] ivValue = new byte[16];
		
		// even positions from the first array, odd positions from the second
		for (int n = 0; n < ivValue.length; n++) {
		
			// Position 0 takes result1[0] (arr1[0]), and position 1 takes result2[1], which is
			// arr2[5].
			if (n % 2 == 0)
				ivValue[n] = result1[n];
			else
				ivValue[n] = result2[n];
		}
		
		return ivValue;
	}
	
}
