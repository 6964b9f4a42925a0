/*
 * Checked exception that carries an int code alongside a message. The code defaults to 0, and the
 * message is kept in its own field rather than passed to Throwable, which is why getMessage is
 * overridden.
 */
package com.priretec.onepass.fido.protocol;

import com.priretec.onepass.oms.asm.cache.TokenInfoReader;
import com.priretec.onepass.oms.asm.command.RegisterIn;

public class FidoException extends Exception {

	private static final long serialVersionUID = 1L;
	private int code;

	private String message;

	public FidoException() {
		this.code = 0;
		this.message = "";
	}

	/**
	 * The message stays null with this constructor, so getMessage returns null and toString
	 * appends "null".
	 */
	public FidoException(int code) {
		this.code = code;
	}

	public FidoException(String message) {
		super();
		this.code = 0;
		this.message = message;
	}

	public FidoException(int code, String message) {
		super();
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return this.code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(TokenInfoReader.xorString(""));
		sb.append(code);
		sb.append(RegisterIn.decode(""));
		sb.append(message).append(TokenInfoReader.xorString(""));

		return sb.toString();
	}
}
