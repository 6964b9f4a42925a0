/*
 * Models a deregistration request message that travels in JSON as a one-element array, holding a
 * header and the authenticators to remove. The versioned constructor can allocate a fixed number
 * of slots that setAuthenticator fills by index. validate requires a valid header and a non-empty
 * authenticator array, and then validates each entry.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.ObjectCheck;

public class DeregistrationRequest implements UAFObject {
	private OperationHeader header;
	private DeregisterAuthenticator[] authenticators;

	public DeregistrationRequest() {

	}

	public DeregistrationRequest(int major, int minor, int elementCount) {
		this.header = new OperationHeader();
		this.header.setVersion(major, minor);
		this.header.setOp("Dereg");

		// A zero or negative count leaves the array null, so setAuthenticator cannot be used until
		// setAuthenticators supplies one.
		if (elementCount > 0) {
			this.authenticators = new DeregisterAuthenticator[elementCount];
		}
	}

	@Override
	public void fromJSON(String msg) throws InvalidException {
		DeregistrationRequest[] subject = GJson.gson.fromJson(msg,
				DeregistrationRequest[].class);
		DeregistrationRequest temp = subject[0];
		this.header = temp.getHeader();
		this.authenticators = temp.getAuthenticators();
	}

	public DeregisterAuthenticator[] getAuthenticators() {
		return authenticators;
	}

	public OperationHeader getHeader() {
		return header;
	}

	public void setAppID(String appID) {
		this.header.setAppID(appID);
	}

	/**
	 * index must be inside the allocated array, or the array access throws.
	 */
	public void setAuthenticator(DeregisterAuthenticator da, int index) {
		this.authenticators[index] = da;
	}

	public void setAuthenticators(DeregisterAuthenticator[] da) {
		this.authenticators = da;
	}

	public void setHeader(OperationHeader header) {
		this.header = header;
	}

	@Override
	public String toJSON() {
		DeregistrationRequest[] temp = new DeregistrationRequest[1];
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

		/* there shall be at least one AUTHENTICATOR */
		check.setObject(this.authenticators);
		check.nullCheck();
		// An empty array is reported with code -8. A null array is caught by the null check just
		// above.
		if (this.authenticators.length == 0) {
			throw new InvalidException(
					-8,
					this.getClass().getName());
		}

		// Each slot must hold an object, so a preallocated slot never filled through
		// setAuthenticator fails here.
		for (int i = 0; i < this.authenticators.length; i++) {
			this.authenticators[i].validate();
		}
	}
}
