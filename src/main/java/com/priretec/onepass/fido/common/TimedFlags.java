/*
 * Keeps a long timestamp with two short values, kind and flags, and converts them to and from JSON
 * through Gson. toString and the parse error message draw their text from the SignCmd2 and
 * RegisterIn decoders.
 */
package com.priretec.onepass.fido.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.asm.command.RegisterIn;
import com.priretec.onepass.oms.command.SignCmd2;

public class TimedFlags {
	/**
	 * No unit or epoch is applied here; the value is stored and serialized unchanged as a plain
	 * JSON number.
	 */
	private long timestamp;
	private short kind;
	private short flags;

	public static TimedFlags parseJson(String json) throws Exception {
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setPrettyPrinting().create();
		TimedFlags data;
		try {
			// All three fields are primitives, so members absent from the JSON parse as 0.
			data = gson.fromJson(json, TimedFlags.class);
		} catch (JsonSyntaxException jse) {
			throw new Exception(RegisterIn.decodeString(""));
		}
		return data;
	}

	public short getFlags() {
		return this.flags;
	}

	@Override
	public String toString() {
		// Prints timestamp, kind and flags in that order.
		return SignCmd2.decodeText("") + this.timestamp
				+ RegisterIn.decodeString("") + this.kind
				+ SignCmd2.decodeText("") + this.flags
				+ RegisterIn.decodeString("");
	}

	public void setFlags(short flags) {
		this.flags = flags;
	}

	public short getKind() {
		return this.kind;
	}

	public String toJson() {
		GsonBuilder gb = new GsonBuilder();
		Gson gs = gb.setPrettyPrinting().create();
		String jsoData = gs.toJson(this);
		return jsoData;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public void setKind(short kind) {
		this.kind = kind;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public TimedFlags() {
		/* empty */
	}
}
