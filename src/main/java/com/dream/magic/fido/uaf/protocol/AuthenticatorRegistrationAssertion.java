package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.ObjectCheck;

public class AuthenticatorRegistrationAssertion {
	private String assertionScheme;
	private String assertion;
	private Extension[] exts;

	public void setAssertionScheme(String assertionScheme) {
		this.assertionScheme = assertionScheme;
	}

	public void setAssertion(String assertion) {
		this.assertion = assertion;
	}

	public void setExtensions(Extension[] exts) {
		this.exts = exts;
	}

	public void validate() throws InvalidException {
		ObjectCheck check = new ObjectCheck(this.getClass().getName());
		check.setObject(this.assertionScheme);
		check.nullCheck();
		check.emptyCheck();
		check.setObject(this.assertion);
		check.nullCheck();
		check.emptyCheck();
		check.checkBase64URL();
	}
}
