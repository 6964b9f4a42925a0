/*
 * Models a protocol extension made of an id, a Base64URL-encoded data string and a fail_if_unknown
 * flag, read and written as a single JSON object. Both setters encode data to Base64URL. fromJSON
 * copies data as received, already encoded. validate imposes no checks.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.dream.magic.fido.uaf.util.TraceUaf;

import java.io.UnsupportedEncodingException;

public class Extension implements UAFObject {
	private static final String TAG = Extension.class.getSimpleName();
	private String data;
	private boolean fail_if_unknown;
	private String id;

	public Extension() {

	}

	@Override
	public void fromJSON(String msg) throws InvalidException {
		Extension temp = GJson.gson.fromJson(msg, Extension.class);
		this.id = temp.getId();
		this.data = temp.getData();
		this.fail_if_unknown = temp.isFail_if_unknown();
	}

	public String getData() {
		return this.data;
	}

	public String getId() {
		return this.id;
	}

	public boolean isFail_if_unknown() {
		return this.fail_if_unknown;
	}

	/**
	 * Encodes the UTF-8 bytes of the text, so "ab" is stored as the Base64URL form of the two
	 * bytes for 'a' and 'b'.
	 */
	public void setData(String data) {
		byte[] bytes = null;
		try {
			bytes = data.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			TraceUaf.e(TAG, e.getMessage());
		}
		this.data = Base64URLHelper.encodeToString(bytes);
	}

	public void setData(byte[] data) {
		this.data = Base64URLHelper.encodeToString(data);
	}

	public void setFail_if_unknown(boolean fail_if_unknown) {
		this.fail_if_unknown = fail_if_unknown;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toJSON() {
		return GJson.gson.toJson(this);
	}

	@Override
	public void validate() throws InvalidException {

	}
}
