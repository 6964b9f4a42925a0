package com.dream.magic.fido.uaf.auth.crypto.sign;

public class AlgorithmException extends Exception {

	private static final long serialVersionUID = 1L;

	public AlgorithmException(String message) {
		super(message);
	}
}
