/*
 * Holds a flat table of numeric constants, typed as short or int, and a static routine that
 * reverses a two-key per-character XOR mask. Every member is static and nothing here keeps state.
 * XOR is its own inverse, so the same routine also applies the mask.
 */
package com.priretec.onepass.fido.common;

public class ProtocolConstants {
	/**
	 * Each field is a static final primitive with a constant initializer, so Java copies its value
	 * into every class that reads it. After changing a value, recompile those readers or they keep
	 * the old number.
	 */
	public final static short VALUE_11790 = 11790;
	public final static short VALUE_11785 = 11785;
	public final static short VALUE_11792 = 11792;
	public final static short VALUE_11782 = 11782;
	public final static short VALUE_15880 = 15880;
	public final static short VALUE_5 = 5;
	/**
	 * The same number appears under both int and short types, for example VALUE_16 as int and
	 * VALUE_16_2 as short. The suffix only keeps the names distinct, so choose by type: passing an
	 * int constant to a short parameter needs a cast.
	 */
	public final static int VALUE_16 = 16;
	public final static short VALUE_15889 = 15889;
	public final static short VALUE_4 = 4;
	public final static short VALUE_15879 = 15879;
	public final static int VALUE_256 = 256;
	public final static short VALUE_257 = 257;
	public final static int VALUE_8 = 8;
	public final static int VALUE_8_2 = 8;
	public final static short VALUE_11789 = 11789;
	public final static short VALUE_4_2 = 4;
	public final static short VALUE_1 = 1;
	public final static short VALUE_2 = 2;
	public final static short VALUE_258 = 258;
	public final static short VALUE_4_3 = 4;
	public final static int VALUE_32 = 32;
	public final static short VALUE_260 = 260;
	public final static short VALUE_3 = 3;
	public final static short VALUE_16_2 = 16;
	public final static String VALUE_EMPTY = "";
	public final static short VALUE_15873 = 15873;
	public final static short VALUE_2_2 = 2;
	public final static int VALUE_512 = 512;
	public final static short VALUE_11791 = 11791;
	public final static short VALUE_15876 = 15876;
	public final static short VALUE_15875 = 15875;
	public final static int VALUE_2_3 = 2;
	public final static short VALUE_15890 = 15890;
	public final static int VALUE_1_2 = 1;
	public final static short VALUE_4_4 = 4;
	public final static int VALUE_2_4 = 2;
	public final static short VALUE_11795 = 11795;
	public final static short VALUE_2_5 = 2;
	public final static short VALUE_1_3 = 1;
	public final static int VALUE_128 = 128;
	public final static short VALUE_2_6 = 2;
	public final static int VALUE_16_3 = 16;
	public final static int VALUE_256_2 = 256;
	public final static int VALUE_128_2 = 128;
	public final static short VALUE_1_4 = 1;
	public final static short VALUE_1_5 = 1;
	public final static int VALUE_32_2 = 32;
	public final static short VALUE_11796 = 11796;
	public final static short VALUE_11786 = 11786;
	public final static short VALUE_11787 = 11787;
	public final static int VALUE_1024 = 1024;
	public final static short VALUE_11788 = 11788;
	public final static short VALUE_15874 = 15874;
	public final static short VALUE_11781 = 11781;
	public final static int VALUE_64 = 64;
	public final static int VALUE_1_6 = 1;
	public final static short VALUE_16_4 = 16;
	public final static int VALUE_4_5 = 4;
	public final static short VALUE_259 = 259;
	public final static short VALUE_256_3 = 256;
	public final static short VALUE_8_3 = 8;
	public final static short VALUE_6 = 6;
	public final static short VALUE_8_4 = 8;
	public final static int VALUE_4_6 = 4;
	public final static int VALUE_64_2 = 64;

	// Removes the alternating XOR mask, walking from the last character to the first.
	public static String decodeString(String text) {
		// Each output position is filled from the same input position, so the length and the order
		// of characters stay unchanged.
		char[] chars = new char[text.length()];
		// Parity is counted from the end. For a three-character input, index 2 takes 0x60, index 1
		// takes 0x4 and index 0 takes 0x60 again.
		int i = text.length() - 1;
		while (true) {
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x60);
			--i;
			// This second check ends odd-length input after its first character, so index -1 is
			// never read.
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x4);
			--i;
		}
		return new String(chars);
	}
}
