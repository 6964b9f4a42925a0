/*
 * Wraps a UAF protocol message string, with optional extra data, for JSON transport and checks it
 * before use. checkValidation reads the operation from the first request's header. It then parses
 * the message again as the matching request array, validates the first element and records its
 * appID. Failures raise UAFException with code -12, or -13 when a deregistration array can't be
 * parsed. op and appID are transient and set only during checkValidation, so both read null until
 * it has run.
 */
package com.dream.magic.fido.uaf.application;

import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.exception.UAFException;
import com.dream.magic.fido.uaf.protocol.AuthenticationRequest;
import com.dream.magic.fido.uaf.protocol.DeregistrationRequest;
import com.dream.magic.fido.uaf.protocol.OperationHeader;
import com.dream.magic.fido.uaf.protocol.RegistrationRequest;
import com.dream.magic.fido.uaf.util.TraceUaf;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

@SuppressWarnings("unused")
public class UAFMessage {

	private static final String TAG = UAFMessage.class.getSimpleName();

	/**
	 * Holds any object. Gson writes it by its runtime type and reads it back as generic JSON
	 * structures.
	 */
	private Object additionalData;

	private transient String appID;
	private transient String op;
	private String uafProtocolMessage;

	/**
	 * Exceptions other than InvalidException raised during parsing or indexing are not caught here
	 * and reach the caller.
	 */
	private void checkAuthentication() throws UAFException {

		// Builds a fresh Gson on each call, with the same exclusions as GJson.gson.
		final Gson g = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL|Modifier.TRANSIENT).create();
		AuthenticationRequest arr[] = g.fromJson(uafProtocolMessage, AuthenticationRequest[].class);
		try {
			arr[0].validate();
			appID = arr[0].getHeader().getAppID();
		}
		catch (InvalidException e) {
			throw new UAFException(-12);
		}

		// A second request with the same protocol version is rejected
		if (arr.length > 1) {
			// Only elements 0 and 1 are compared. Entries after index 1 are not checked against
			// each other.
			if (arr[0].getHeader().getVersion().equals(arr[1].getHeader().getVersion())) {
				throw new UAFException(-12);
			}
		}

	}

	/**
	 * Unlike the other two checks, a parse failure here is mapped to -13 instead of propagating.
	 */
	private void checkDeregistration() throws UAFException {
		final Gson g = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL|Modifier.TRANSIENT).create();
		DeregistrationRequest arr[];

		try {
			arr = g.fromJson(uafProtocolMessage, DeregistrationRequest[].class);
		}
		catch (Exception e) {
			throw new UAFException(-13);
		}
		try {
			arr[0].validate();
			appID = arr[0].getHeader().getAppID();
		}
		catch (InvalidException e) {
			throw new UAFException(-12);
		}

		// A second request with the same protocol version is rejected
		if (arr.length > 1) {
			if (arr[0].getHeader().getVersion().equals(arr[1].getHeader().getVersion())) {
				throw new UAFException(-12);
			}
		}
	}

	private void checkRegistration() throws UAFException {

		final Gson g = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL|Modifier.TRANSIENT).create();

		RegistrationRequest arr[] = g.fromJson(uafProtocolMessage, RegistrationRequest[].class);
		try {
			arr[0].validate();
			appID = arr[0].getHeader().getAppID();
		}
		catch (InvalidException e) {
			throw new UAFException(-12);
		}

		// A second request with the same protocol version is rejected
		if (arr.length > 1) {
			if (arr[0].getHeader().getVersion().equals(arr[1].getHeader().getVersion())) {
				throw new UAFException(-12);
			}
		}
	}

	/**
	 * Unlike the context classes, Gson exceptions are not translated and reach the caller
	 * directly.
	 */
	public static UAFMessage fromJSON(String json) throws Exception {
		return GJson.gson.fromJson(json, UAFMessage.class);
	}

	/**
	 * The message is parsed as AuthenticationRequest[] whatever the operation, and only the first
	 * header is read. A parse failure, empty array, missing header or header that fails validation
	 * returns null, which checkValidation turns into -12.
	 */
	private String getHeaderOperation() {
		final Gson g = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL|Modifier.TRANSIENT).create();
		AuthenticationRequest arr[];
		try {
			arr = g.fromJson(uafProtocolMessage, AuthenticationRequest[].class);
		} catch (Exception e) {
			TraceUaf.e(TAG, e.getMessage());
			return null;
		}
		if (arr == null || arr.length == 0) {
			return null;
		}
		OperationHeader oh = arr[0].getHeader();
		if (oh == null) {
			return null;
		}
		try {
			oh.validate();
		} catch (InvalidException e) {
			TraceUaf.e(TAG, e.getMessage());
			return null;
		}
		return oh.getOp();
	}

	public void checkValidation() throws UAFException {
		// Reads the operation from the header and validates the matching request type
		op = getHeaderOperation();
		if (op == null) {
			throw new UAFException(-12);
		}
		else if (op.equals("Reg")) {
			this.checkRegistration();
		}
		else if (op.equals("Auth")) {
			this.checkAuthentication();
		}
		else if (op.equals("Dereg")) {
			this.checkDeregistration();
		}
		else {
			throw new UAFException(-12);
		}
	}

	public Object getAdditionalData() {
		return additionalData;
	}

	public String getAppID() {
		return appID;
	}

	public String getOperation() {
		return op;
	}

	public String getUafProtocolMessage() {
		return uafProtocolMessage;
	}

	public void setAdditionalData(Object obj) {
		additionalData = obj;
	}

	public void setUafProtocolMessage(String uafProtocolMessage) {
		this.uafProtocolMessage = uafProtocolMessage;
	}

	/**
	 * Only additionalData and uafProtocolMessage are written.
	 */
	public String toJSON() {
		return GJson.gson.toJson(this);
	}
}
