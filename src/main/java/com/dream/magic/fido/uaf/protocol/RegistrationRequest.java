/*
 * Builds, parses and checks a registration request whose wire form is a JSON array holding a
 * single request. The versioned constructor creates the header with op "Reg", and setAppID relies
 * on that header already existing. validate first checks the header, then the challenge and
 * username, and then the required policy. fromJSON copies the first array element's fields into
 * this instance.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.ObjectCheck;
import com.dream.magic.fido.uaf.util.TraceUaf;

public class RegistrationRequest implements UAFObject {

	private static final String	TAG				= RegistrationRequest.class.getSimpleName();

	/**
	 * Size bounds that validate applies to the username and the challenge.
	 */
	private final int			userNameSize	= 512;
	private final int			challengeMaxSize	= 64;
	private final int			challengeMinSize	= 8;

	private OperationHeader		header;
	private String				username;
	private String				challenge;
	private Policy				policy;

	public RegistrationRequest() {

	}

	/**
	 * Only the header is set up here; username, challenge and policy stay null until their setters
	 * are called.
	 */
	public RegistrationRequest(int major, int minor) {

		this.header = new OperationHeader();
		this.header.setVersion(major, minor);
		this.header.setOp("Reg");
	}

	@Override
	public void fromJSON(String json) throws InvalidException {
		RegistrationRequest[] tmpArray;
		try {
			// The wire form is a JSON array and only the first element is used; empty input or
			// an empty array is rejected with InvalidException.
			tmpArray = GJson.gson.fromJson(json, RegistrationRequest[].class);
		} catch (Exception e) {
			throw new InvalidException(-12);
		}
		if (tmpArray == null || tmpArray.length == 0 || tmpArray[0] == null) {
			throw new InvalidException(-12);
		}
		RegistrationRequest tmp = tmpArray[0];
		// Fields are copied from the parsed element, and any further array elements are ignored.
		this.header = tmp.getHeader();
		this.username = tmp.getUsername();
		this.challenge = tmp.getChallenge();
		this.policy = tmp.getPolicy();
	}

	public String getChallenge() {
		return this.challenge;
	}

	public OperationHeader getHeader() {
		return this.header;
	}

	public Policy getPolicy() {
		return this.policy;
	}

	public String getUsername() {
		return this.username;
	}

	/**
	 * Delegates to the header, so it needs a header from the versioned constructor, setHeader or
	 * fromJSON.
	 */
	public void setAppID(String appID) {
		this.header.setAppID(appID);
	}

	/**
	 * A null argument means "generate one": 32 random bytes are Base64URL-encoded, and since the
	 * encoding uses four characters per three bytes, this gives about 43 characters.
	 */
	public void setChallenge(byte[] pChallenge) {
		if (null == pChallenge) {
			byte[] lChallenge = new byte[32];
			try {
				CryptoHelper.generateRandom(lChallenge);
			} catch (AuthException e) {
				TraceUaf.e(TAG, e.getMessage());
			}
			this.challenge = Base64URLHelper.encodeToString(lChallenge);
		} else {
			// Caller bytes are encoded as given. validate later enforces the length bounds and the
			// Base64URL form on the encoded text.
			this.challenge = Base64URLHelper.encodeToString(pChallenge);
		}
	}

	public void setHeader(OperationHeader header) {
		this.header = header;
	}

	public void setPolicy(Policy policy) {
		this.policy = policy;
	}

	public void setUserName(String username) {
		this.username = username;
	}

	@Override
	public String toJSON() {
		// Wraps this request in a one-element array so the output matches the form fromJSON reads.
		RegistrationRequest[] tmp = new RegistrationRequest[1];
		tmp[0] = this;
		return GJson.gson.toJson(tmp);
	}

	@Override
	public void validate() throws InvalidException {
		ObjectCheck objectCheck = new ObjectCheck(this.getClass().getName());
		objectCheck.setObject(this.header);
		objectCheck.nullCheck();
		this.header.validate();
		objectCheck.setObject(this.challenge);
		objectCheck.nullCheck();
		objectCheck.emptyCheck();
		objectCheck.bufferMaxCheck(this.challengeMaxSize);
		objectCheck.bufferMinCheck(this.challengeMinSize);
		objectCheck.checkBase64URL();
		objectCheck.setObject(this.username);
		objectCheck.nullCheck();
		objectCheck.emptyCheck();
		objectCheck.bufferMaxCheck(this.userNameSize);

		// An explicit null test reports a missing policy as -9 before policy.validate is called.
		if (this.policy == null) {
			throw new InvalidException(-9, this.getClass().getName());
		}
		this.policy.validate();

	}
}
