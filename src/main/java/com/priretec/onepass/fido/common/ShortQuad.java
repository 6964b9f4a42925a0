/*
 * Holds four short values with getters, setters and Gson conversion to and from JSON. toString and
 * the parse error message take their text from the GetRegistrationsOut and RecordEnvelope
 * decoders.
 */
package com.priretec.onepass.fido.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.asm.command.GetRegistrationsOut;

public class ShortQuad {
	private short first;
	private short second;
	private short third;
	private short fourth;

	public short getFirst() {
		return this.first;
	}

	public short getSecond() {
		return this.second;
	}

	public short getFourth() {
		return this.fourth;
	}

	@Override
	public String toString() {
		// Fields print in the order first, fourth, third, second, which differs from declaration
		// order, so the printed position does not match the field.
		return GetRegistrationsOut.decodeString("") + this.first
				+ RecordEnvelope.decodeString("") + this.fourth
				+ GetRegistrationsOut.decodeString("") + this.third
				+ RecordEnvelope.decodeString("") + this.second
				+ GetRegistrationsOut.decodeString("");
	}

	public void setThird(short third) {
		this.third = third;
	}

	public void setFourth(short fourth) {
		this.fourth = fourth;
	}

	public void setFirst(short first) {
		this.first = first;
	}

	public short getThird() {
		return this.third;
	}

	public void setSecond(short second) {
		this.second = second;
	}

	public String toJson() {
		GsonBuilder gb = new GsonBuilder();
		Gson gs = gb.setPrettyPrinting().create();
		String jsoData = gs.toJson(this);
		return jsoData;
	}

	public static ShortQuad parseJson(String json) throws Exception {
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setPrettyPrinting().create();
		ShortQuad data;
		try {
			// Absent members parse as 0 because the fields are primitives, so a missing value
			// cannot be told apart from an explicit 0.
			data = gson.fromJson(json, ShortQuad.class);
		} catch (JsonSyntaxException jse) {
			throw new Exception(RecordEnvelope.decodeString(""));
		}
		return data;
	}
}
