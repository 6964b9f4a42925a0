/*
 * Carries the header fields of one PNG image, tagged with an aaid and a sequence number, through
 * final accessors that do no validation. toString lists every field and prints aaid as a decimal
 * byte list through Arrays.toString.
 */
package com.dream.magic.fido.authenticator.common.auth.db;

import java.util.Arrays;

/**
 * <p>PNG 이미지의 헤더 정보를 담는 클래스 입니다.</p>
 *
 */
public class PngHeader {

	/**
	 * Returns the stored array reference, so changes made through it change this header.
	 */
	public final byte[] getAaid() {
		return aaid;
	}
	/**
	 * bitDepth, colorType, compression, filter and interlace are signed Java bytes, so a stored
	 * 255 reads back as -1. Mask with & 0xFF to get the unsigned value.
	 */
	public final byte getBitDepth() {
		return bitDepth;
	}
	public final byte getColorType() {
		return colorType;
	}
	public final byte getCompression() {
		return compression;
	}
	public final byte getFilter() {
		return filter;
	}
	/**
	 * width and height are signed ints, and nothing here rejects zero or negative sizes.
	 */
	public final int getHeight() {
		return height;
	}
	public final byte getInterlace() {
		return interlace;
	}
	public final int getSeq() {
		return seq;
	}
	public final int getWidth() {
		return width;
	}
	@Override
	public String toString() {
		return "PNG [AAID=" + Arrays.toString(aaid) + ", seq=" + seq + ", width=" + width + ", height=" + height
				+ ", bitDepth=" + bitDepth + ", colorType=" + colorType + ", compression=" + compression
				+ ", filter=" + filter + ", interlace=" + interlace + "]";
	}
	
	
	public final void setAaid(byte[] aaid) {
		this.aaid = aaid;
	}
	public final void setColorType(byte colorType) {
		this.colorType = colorType;
	}
	public final void setCompression(byte compression) {
		this.compression = compression;
	}
	public final void setFilter(byte filter) {
		this.filter = filter;
	}
	public final void setInterlace(byte interlace) {
		this.interlace = interlace;
	}
	public final void setBitDepth(byte bitDepth) {
		this.bitDepth = bitDepth;
	}
	public final void setSeq(int seq) {
		this.seq = seq;
	}
	public final void setWidth(int width) {
		this.width = width;
	}
	public final void setHeight(int height) {
		this.height = height;
	}
	
	private byte[] aaid;
	private int seq;
	private int width;
	private int height;
	private byte bitDepth;
	private byte colorType;
	private byte compression;
	private byte filter;
	private byte interlace;
}
