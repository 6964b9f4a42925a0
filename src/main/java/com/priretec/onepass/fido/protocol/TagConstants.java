/*
 * Short constants compared against values read from byte arrays, plus two tests for single bits in
 * a short. The VALUE_ constants back the checks in ByteTypeChecks.
 */
package com.priretec.onepass.fido.protocol;

public class TagConstants {
		
	public static final short VALUE_0					= 0;
	public static final short VALUE_1              	 	= 1;
	public static final short VALUE_2              		= 2;
	public static final short VALUE_3             	 	= 3;	
	public static final short VALUE_4              		= 4;
	public static final short VALUE_5               	= 5;

	public static final short VALUE_6               	= 6;
	public static final short VALUE_7               	= 7;
	public static final short VALUE_8                  	= 8;
	
	/**
	 * In hex these codes fall into blocks 0x28xx, 0x34xx, 0x36xx and 0x38xx, and all of them fit
	 * in a signed short, whose maximum is 32767.
	 */
	public static final short CODE_10241 = 10241;
	public static final short CODE_10243 = 10243;
	public static final short CODE_10244 = 10244;
	public static final short CODE_10245 = 10245;
	public static final short CODE_10246 = 10246;
	public static final short CODE_10247 = 10247;
	public static final short CODE_10248 = 10248;
	public static final short CODE_10249 = 10249;
	public static final short CODE_10250 = 10250;
	public static final short CODE_10251 = 10251;
	public static final short CODE_10252 = 10252;
	public static final short CODE_10253 = 10253;
	public static final short CODE_10254 = 10254;
	public static final short CODE_10255 = 10255;
	public static final short CODE_10256 = 10256;
	public static final short CODE_10258 = 10258;
	
	public static final short CODE_13313 = 13313;
	public static final short CODE_13314 = 13314;
	public static final short CODE_13315 = 13315;
	public static final short CODE_13316 = 13316;
	public static final short CODE_13318 = 13318;	
	public static final short CODE_13825 = 13825;
	public static final short CODE_13826 = 13826;
	public static final short CODE_13827 = 13827;
	public static final short CODE_13828 = 13828;
	public static final short CODE_13830 = 13830;	
	
	public static final short CODE_14338 = 14338;
	public static final short CODE_14353 = 14353;
	
	/**
	 * Masks for bit 12 and bit 13; 1<<13 is 8192, which is still within short range.
	 */
	public static final short FLAG_4096 = (1<<12);
	public static final short FLAG_8192 = (1<<13);
	
	/**
	 * Unlike the rest, these are not final, so an assignment anywhere changes them for every
	 * reader.
	 */
	public static byte BYTE_VALUE_1 = 1;
	public static byte BYTE_VALUE_2 = 2;
	
	/**
	 * True when bit 12 is set, whatever the other bits are. For example, 0x3001 (12289) & 4096
	 * gives 4096, so this returns true, and isBit13Set is also true for that value.
	 */
	public static boolean isBit12Set(short num) {
		return (num & FLAG_4096) == FLAG_4096;
	}
	
	public static boolean isBit13Set(short num) {
		return (num & FLAG_8192) == FLAG_8192;
	}
	
}
