/*
 * Models an authentication request message that travels in JSON as a one-element array. fromJSON
 * reads the first element and toJSON writes this object back as the only element. validate
 * enforces the message rules in order: header, then challenge format and size, then policy. The
 * no-argument constructor leaves header null, so setAppID needs fromJSON, setHeader or the
 * versioned constructor first.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.auth.crypto.CryptoHelper;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.processor.AuthReq;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.ObjectCheck;
import com.dream.magic.fido.uaf.util.TraceUaf;

public class AuthenticationRequest implements UAFObject {
	private static final String TAG = AuthReq.class.getSimpleName();
	/**
	 * Challenge string length limits applied by validate through ObjectCheck.
	 */
	private final int challengeMaxSize = 64;
	private final int challengeMinSize = 8;
	private String challenge;
	private OperationHeader header;
	private Policy policy;
	private Transaction[] transaction;

	public AuthenticationRequest() {

	}

	/**
	 * Sets version and the "Auth" operation, but leaves challenge and policy unset until their
	 * setters run.
	 */
	public AuthenticationRequest(int major, int minor) {
		this.header = new OperationHeader();
		this.header.setVersion(major, minor);
		this.header.setOp("Auth");
	}

	@Override
	public void fromJSON(String msg) throws InvalidException {
		AuthenticationRequest[] subject = GJson.gson.fromJson(msg,
				AuthenticationRequest[].class);
		// Only the first array element is used, and further elements are ignored. An empty array
		// throws an index exception rather than InvalidException.
		AuthenticationRequest temp = subject[0];
		this.header = temp.getHeader();
		this.challenge = temp.getChallenge();
		this.transaction = temp.getTransaction();
		this.policy = temp.getPolicy();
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

	public Transaction[] getTransaction() {
		return this.transaction;
	}

	public void setAppID(String appID) {
		this.header.setAppID(appID);
	}

	/**
	 * A null argument makes a new 32-byte random challenge. Either way the stored value is the
	 * Base64URL text of the bytes, not the raw bytes.
	 */
	public void setChallenge(byte[] challenge) {
		if (challenge == null) {
			byte[] temp = new byte[32];
			try {
				CryptoHelper.generateRandom(temp);
			} catch (AuthException e) {
				TraceUaf.e(TAG, e.getMessage());
			}
			this.challenge = Base64URLHelper.encodeToString(temp);
		} else {
			this.challenge = Base64URLHelper.encodeToString(challenge);
		}
	}

	public void setHeader(OperationHeader header) {
		this.header = header;
	}

	public void setPolicy(Policy policy) {
		this.policy = policy;
	}

	public void setTransaction(Transaction[] transaction) {
		this.transaction = transaction;
	}

	@Override
	public String toJSON() {
		AuthenticationRequest[] temp = new AuthenticationRequest[1];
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

		/* CHALLENGE shall be present */
		check.setObject(this.challenge);
		check.nullCheck();
		check.emptyCheck();
		// Both size bounds apply to the challenge string, so one outside 8 to 64 fails before the
		// Base64URL check.
		check.bufferMaxCheck(this.challengeMaxSize);
		check.bufferMinCheck(this.challengeMinSize);
		check.checkBase64URL();

		/* POLICY shall be present */
		if (this.policy == null) {
			throw new InvalidException(
					-9,
					this.getClass().getName());
		}
		this.policy.validate();

	}
}
