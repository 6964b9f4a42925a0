/*
 * Groups a SensorReading, a ShortQuad, a TimedFlags and an int code into one record that Gson
 * turns into pretty-printed JSON and back. parseJson and toJson are the entry points, and the
 * getters and setters expose each part. The private XOR routine here also supplies text to
 * ShortQuad's toString and to its parse error.
 */
package com.priretec.onepass.fido.common;

import com.priretec.onepass.fido.message.ResponseParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.asm.cache.UserAccount;

public class RecordEnvelope {
	private SensorReading reading;
	private TimedFlags meta;
	private ShortQuad details;
	private int code;

	// Removes the alternating XOR mask, walking from the last character to the first.
	public static String decodeString(String text) {
		// The keys are 0x36 for the last character and 0x1a for the one before it, alternating
		// back to index 0.
		char[] chars = new char[text.length()];
		int i = text.length() - 1;
		while (true) {
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x36);
			--i;
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x1a);
			--i;
		}
		return new String(chars);
	}

	@Override
	public String toString() {
		// Labels from decoders in other classes are interleaved with the fields in the order code,
		// details, reading, meta. Nested objects print through their own toString, or as null when
		// unset.
		return UserAccount.xorString("") + this.code
				+ ResponseParser.decodeText("") + this.details
				+ UserAccount.xorString("") + this.reading
				+ ResponseParser.decodeText("") + this.meta
				+ UserAccount.xorString("");
	}

	public static RecordEnvelope parseJson(String json) throws Exception {
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setPrettyPrinting().create();
		RecordEnvelope data;
		try {
			// Gson fills the private fields by reflection. Parts missing from the JSON stay null
			// and code stays 0. A null or empty input makes fromJson return null instead of
			// throwing.
			data = gson.fromJson(json, RecordEnvelope.class);
		} catch (JsonSyntaxException jse) {
			// Malformed JSON becomes a plain Exception whose message comes from ResponseParser;
			// the JsonSyntaxException is not kept as its cause.
			throw new Exception(ResponseParser.decodeText(""));
		}
		return data;
	}

	public SensorReading getReading() {
		return this.reading;
	}

	public ShortQuad getDetails() {
		return this.details;
	}

	public TimedFlags getMeta() {
		return this.meta;
	}

	public int getCode() {
		return this.code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public RecordEnvelope() {
		/* empty */
	}

	public String toJson() {
		GsonBuilder gb = new GsonBuilder();
		Gson gs = gb.setPrettyPrinting().create();
		String jsoData = gs.toJson(this);
		return jsoData;
	}

	public void setReading(SensorReading reading) {
		this.reading = reading;
	}

	public void setDetails(ShortQuad details) {
		this.details = details;
	}

	public void setMeta(TimedFlags meta) {
		this.meta = meta;
	}
}
