/*
 * Wraps three short values with accessors, a three-value constructor and Gson-based JSON
 * conversion. toString and the parse error message take their text from the AsmCodec and
 * RegisterIn decoders.
 */
package com.priretec.onepass.fido.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.asm.command.RegisterIn;
import com.priretec.onepass.oms.asm.setup.AsmCodec;

public class ShortTriple {
	private short first;
	private short second;
	private short third;

	public short getThird() {
		return this.third;
	}

	public short getSecond() {
		return this.second;
	}

	@Override
	public String toString() {
		return AsmCodec.decodeString("") + this.first
				+ RegisterIn.decodeString("") + this.second
				+ AsmCodec.decodeString("") + this.third
				+ RegisterIn.decodeString("");
	}

	public void setSecond(short second) {
		this.second = second;
	}

	public void setFirst(short first) {
		this.first = first;
	}

	public void setThird(short third) {
		this.third = third;
	}

	public short getFirst() {
		return this.first;
	}

	public ShortTriple() {
		/* empty */
	}

	public String toJson() {
		GsonBuilder gb = new GsonBuilder();
		Gson gs = gb.setPrettyPrinting().create();
		String jsoData = gs.toJson(this);
		return jsoData;
	}

	public static ShortTriple parseJson(String json) throws Exception {
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setPrettyPrinting().create();
		ShortTriple data;
		try {
			// Gson uses the no-argument constructor, so the three-value constructor plays no part
			// in parsing, and absent members stay 0.
			data = gson.fromJson(json, ShortTriple.class);
		} catch (JsonSyntaxException jse) {
			throw new Exception(RegisterIn.decodeString(""));
		}
		return data;
	}

	/**
	 * The values are stored as given; no range or consistency check is made.
	 */
	public ShortTriple(short first, short second, short third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}
}
