/*
 * Stores one palette colour as r, g and b shorts, tagged with an aaid and a sequence number, using
 * final accessors that do no range checking.
 */
package com.dream.magic.fido.authenticator.common.auth.db;

import java.util.Arrays;

/**
 * <p>이미지 팔레트의 색상 정보(r, g, b)를 담는 클래스 입니다.</p>
 *
 */
public class PaletteEntry {

	public final short getB() {
		return b;
	}
	public final short getG() {
		return g;
	}
	public final short getR() {
		return r;
	}
	@Override
	public String toString() {
		return "Pallete [AAID=" + Arrays.toString(aaid) + ", seq=" + seq + ", r=" + r + ", g=" + g + ", b=" + b + "]";
	}
	
	public final void setAaid(byte[] aaid) {
		this.aaid = aaid;
	}
	public final void setG(short g) {
		this.g = g;
	}
	public final void setR(short r) {
		this.r = r;
	}
	public final void setB(short b) {
		this.b = b;
	}
	public final void setSeq(int seq) {
		this.seq = seq;
	}
	/**
	 * aaid and seq have setters but no getters, so only toString reads them. It prints aaid as a
	 * decimal byte list.
	 */
	private byte[] aaid;
	private int seq;
	private short r;
	private short g;
	private short b;
}
