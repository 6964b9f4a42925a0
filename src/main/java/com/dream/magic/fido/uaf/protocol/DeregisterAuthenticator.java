package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.ObjectCheck;

public class DeregisterAuthenticator {
	private String aaid;
	private String keyID;

	public void validate() throws InvalidException {
		ObjectCheck check = new ObjectCheck(this.getClass().getName());
		check.setObject(this.aaid);
		check.nullCheck();
		check.setObject(this.keyID);
		check.nullCheck();
	}
}
