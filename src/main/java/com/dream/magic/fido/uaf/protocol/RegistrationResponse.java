/*
 * Represents a registration response: an operation header, the final challenge parameters as a
 * string, and a list of registration assertions. The versioned constructor creates the header with
 * op "Reg" and an empty assertion list, which addAssertion and setAssertion then append to. The
 * wire form is a one-element JSON array, and fromJSON takes its first element. getFCPHash hashes
 * the stored fcParams string with SHA-256.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.ObjectCheck;
import com.dream.magic.fido.uaf.util.TraceUaf;

import java.util.ArrayList;

public class RegistrationResponse implements UAFObject {

	private static final String							TAG	= RegistrationResponse.class.getSimpleName();

	private OperationHeader								header;
	private String										fcParams;
	/**
	 * Only the versioned constructor or fromJSON creates this list, and the add methods need it to
	 * exist.
	 */
	private ArrayList<AuthenticatorRegistrationAssertion>	assertions;

	public RegistrationResponse() {

	}

	public RegistrationResponse(int major, int minor) {
		this.header = new OperationHeader();
		this.header.setVersion(major, minor);
		this.header.setOp("Reg");
		this.assertions = new ArrayList<AuthenticatorRegistrationAssertion>();
	}

	public void addAssertion(AuthenticatorRegistrationAssertion assertion) {
		this.assertions.add(assertion);
	}

	@Override
	public void fromJSON(String json) throws InvalidException {
		RegistrationResponse[] tmpArray;
		// Only element 0 of the parsed array is used.
		tmpArray = GJson.gson.fromJson(json, RegistrationResponse[].class);
		RegistrationResponse tmp = tmpArray[0];
		this.header = tmp.getHeader();
		this.fcParams = tmp.getFCParams();
		this.assertions = tmp.getAssertionList();
	}

	public ArrayList<AuthenticatorRegistrationAssertion> getAssertionList() {
		return this.assertions;
	}

	public AuthenticatorRegistrationAssertion[] getAssertions() {
		// Returns a new array, so changing the array does not change the list.
		return this.assertions.toArray(new AuthenticatorRegistrationAssertion[this.assertions.size()]);
	}

	/**
	 * Hashes the bytes of the fcParams text as stored (String.getBytes with the default charset),
	 * not decoded bytes. On AuthException the error is logged and the method returns null.
	 */
	public byte[] getFCPHash() {
		byte[] hash = null;
		try {
			hash = CryptoHelper.hashWithSHA256(this.fcParams.getBytes());
		} catch (AuthException e) {
			TraceUaf.e(TAG, e.getMessage());
		}
		return hash;
	}

	public String getFCParams() {
		return this.fcParams;
	}

	public OperationHeader getHeader() {
		return this.header;
	}

	public void setAppID(String appID) {
		this.header.setAppID(appID);
	}

	/**
	 * Appends each element and keeps any assertions already in the list.
	 */
	public void setAssertion(AuthenticatorRegistrationAssertion[] assertions) {
		for (int i = 0; i < assertions.length; ++i) {
			this.assertions.add(assertions[i]);
		}
	}

	public void setFCParams(String fcParams) {
		this.fcParams = fcParams;
	}

	public void setHeader(OperationHeader header) {
		this.header = header;
	}

	@Override
	public String toJSON() {
		// One-element array, matching the form fromJSON expects.
		RegistrationResponse[] tmp = new RegistrationResponse[1];
		tmp[0] = this;
		return GJson.gson.toJson(tmp);
	}

	@Override
	public void validate() throws InvalidException {
		ObjectCheck objectCheck = new ObjectCheck(this.getClass().getName());
		objectCheck.setObject(this.header);
		objectCheck.nullCheck();
		this.header.validate();
		objectCheck.setObject(this.fcParams);
		objectCheck.nullCheck();
		objectCheck.emptyCheck();

		// A missing list reports -9 and an empty list reports -8. The assertions are then
		// validated in list order, and the first failure stops the loop.
		if (this.assertions == null) {
			throw new InvalidException(-9, this.getClass().getName());
		}
		if (this.assertions.size() == 0) {
			throw new InvalidException(-8, this.getClass().getName());
		}

		for (int i = 0; i < this.assertions.size(); ++i)
		{
			this.assertions.get(i).validate();
		}
	}
}
