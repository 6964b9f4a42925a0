/*
 * Checked exception for this package. The int constructor keeps the code as decimal message text.
 */
package com.priretec.onepass.common.crypto.ks;

public class KSException extends Exception {
	private static final long serialVersionUID = 1L;

	public KSException() {
		super();
	}

	public KSException(String msg) {
		super(msg);
	}

	public KSException(int code) {
		super(Integer.toString(code));
	}
}
