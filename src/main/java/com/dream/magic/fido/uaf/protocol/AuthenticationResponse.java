/*
 * Models an authentication response message that travels in JSON as a one-element array. It holds
 * a header, the final challenge parameters string and a list of signed assertions. getFCPHash
 * gives the SHA-256 of that string. validate requires a valid header, a non-empty fcParams and at
 * least one assertion, and then validates each one.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.ObjectCheck;
import com.dream.magic.fido.uaf.util.TraceUaf;

import java.util.ArrayList;

public class AuthenticationResponse implements UAFObject {
	private static final String TAG = AuthenticationResponse.class.getSimpleName();
	private ArrayList<AuthenticatorSignAssertion> assertions;
	private String fcParams;
	private OperationHeader header;

	/**
	 * Leaves assertions null, so addAssertion and setAssertion fail until fromJSON or the
	 * versioned constructor has set the list.
	 */
	public AuthenticationResponse() {

	}

	public AuthenticationResponse(int major, int minor) {
		this.header = new OperationHeader();
		this.header.setVersion(major, minor);
		this.header.setOp("Auth");
		this.assertions = new ArrayList<AuthenticatorSignAssertion>();
	}

	@Override
	public void fromJSON(String msg) throws InvalidException {
		AuthenticationResponse[] subject = GJson.gson.fromJson(msg,
				AuthenticationResponse[].class);
		// Reads only the first element of the JSON array.
		AuthenticationResponse temp = subject[0];
		this.header = temp.getHeader();
		this.fcParams = temp.getFcParams();
		this.assertions = temp.getAssertionList();
	}

	public void addAssertion(AuthenticatorSignAssertion assertion) {
		this.assertions.add(assertion);
	}


	/**
	 * Hashes fcParams in the platform default charset. If hashing throws, the error is logged and
	 * null is returned. fcParams must be set.
	 */
	public byte[] getFCPHash() {
		byte[] fcph = null;
		try {
			fcph = CryptoHelper.hashWithSHA256(this.fcParams.getBytes());
		} catch (AuthException e) {
			TraceUaf.e(TAG, e.getMessage());
		}
		return fcph;
	}

	public ArrayList<AuthenticatorSignAssertion> getAssertionList() {
		return this.assertions;
	}

	public AuthenticatorSignAssertion[] getAssertions() {
		return this.assertions.toArray(new AuthenticatorSignAssertion[this.assertions.size()]);
	}

	public String getFCParams() {
		return this.fcParams;
	}

	/**
	 * Same value as getFCParams. fromJSON copies the field through this getter.
	 */
	public String getFcParams() {
		return this.fcParams;
	}


	public OperationHeader getHeader() {
		return this.header;
	}

	public void setAppID(String appID) {
		this.header.setAppID(appID);
	}

	/**
	 * Appends to the existing list rather than replacing it, so assertions already added stay in
	 * place.
	 */
	public void setAssertion(AuthenticatorSignAssertion[] assertions) {
		for (int i = 0; i < assertions.length; i++) {
			this.assertions.add(assertions[i]);
		}
	}

	public void setFcParams(String fcParams) {
		this.fcParams = fcParams;
	}

	public void setHeader(OperationHeader header) {
		this.header = header;
	}

	@Override
	public String toJSON() {
		AuthenticationResponse[] temp = new AuthenticationResponse[1];
		temp[0] = this;
		return GJson.gson.toJson(temp);
	}

	@Override
	public void validate() throws InvalidException {
		ObjectCheck check = new ObjectCheck(this.getClass().getName());

		/* HEADER SHALL be present and valid */
		check.setObject(header);
		check.nullCheck();
		this.header.validate();

		/* FCPARAMS shall be present */
		check.setObject(this.fcParams);
		check.nullCheck();
		check.emptyCheck();

		/* there shall be at least one assertion */
		if (this.assertions == null) {
			throw new InvalidException(-9,
					this.getClass().getName());
		} else if (this.assertions.size() == 0) {
			throw new InvalidException(
					-8,
					this.getClass().getName());
		}

		/* each assertion shall be valid */
		for (int i = 0; i < this.assertions.size(); i++) {
			AuthenticatorSignAssertion a = this.assertions.get(i);
			a.validate();
		}
	}
}
