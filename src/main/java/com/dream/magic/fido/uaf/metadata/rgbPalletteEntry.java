package com.dream.magic.fido.uaf.metadata;

/**
 * One PNG palette colour of a metadata statement.
 */
public class rgbPalletteEntry {
	private short r;
	private short g;
	private short b;

	public short getR() {
		return r;
	}

	public short getG() {
		return g;
	}

	public short getB() {
		return b;
	}
}
