/*
 * Nests an RP context and a FIDO context as JSON strings inside an outer JSON object. toJSON first
 * turns each non-empty context into its string field, then serializes the outer object; the
 * transient object fields are skipped. fromJSON parses the outer object and rebuilds each context
 * from its string.
 */
package com.dream.magic.fido.uaf.application;

import com.dream.magic.fido.uaf.util.TraceUaf;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

@SuppressWarnings("unused")
public class UAFContext {

	private static final String TAG = UAFContext.class.getSimpleName();

	private transient FidoContext fidoc; // FIDO Context
	private String fidoContext;
	private transient RpContext rpc; // RP Context
	private String rpContext;

	public UAFContext() {
		rpc = new RpContext();
		fidoc = new FidoContext();
	}

	/**
	 * Parses into a temporary instance and copies only the rebuilt contexts into this one. When a
	 * context string holds invalid JSON, the error is logged and the context already held is kept.
	 */
	public void fromJSON(String json) throws Exception {
		final Gson g = new GsonBuilder().setPrettyPrinting().create();
		UAFContext uafc;

		try {
			uafc = g.fromJson(json, UAFContext.class);
		}
		catch (JsonSyntaxException e) {
			throw new Exception("JSON 문자열에 오류가 있음");
		}

		if (uafc.getRpContextEncoded() != null) {
			try {
				rpc = RpContext.fromJSON(uafc.getRpContextEncoded());
			} catch (Exception e) {
				TraceUaf.e(TAG, e.getMessage());
			}
		}
		if (uafc.getFidoContextEncoded() != null) {
			try {
				fidoc = FidoContext.fromJSON(uafc.getFidoContextEncoded());
			} catch (Exception e) {
				TraceUaf.e(TAG, e.getMessage());
			}
		}
	}

	public FidoContext getFidoContext() {
		return fidoc;
	}

	public String getFidoContextEncoded() {
		return fidoContext;
	}

	public RpContext getRpContext() {
		return rpc;
	}

	public String getRpContextEncoded() {
		return rpContext;
	}

	public void setFidoContext(FidoContext fidoContext) {
		this.fidoc = fidoContext;
	}

	public void setRpContext(RpContext rpContext) {
		this.rpc = rpContext;
	}

	public String toJSON() {
		// The string fields are only ever overwritten here. A context that has since become empty
		// keeps the string stored by an earlier toJSON.
		if (rpc != null && !rpc.isEmpty()) {
			rpContext = rpc.toJSON();
		}
		if (fidoc != null && !fidoc.isEmpty()) {
			fidoContext = fidoc.toJSON();
		}
		return GJson.gson.toJson(this);
	}
}
