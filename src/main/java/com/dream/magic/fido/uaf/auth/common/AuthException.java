package com.dream.magic.fido.uaf.auth.common;

public class AuthException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuthException() {
		super();
	}

	public AuthException(String message) {
		super(message);
	}
}
