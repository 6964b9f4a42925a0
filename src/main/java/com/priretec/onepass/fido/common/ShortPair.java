/*
 * Stores two short values and converts them to and from JSON with Gson. The no-argument
 * constructor lets Gson create instances, and the two-value constructor lets callers set both
 * fields at once. toString frames the values with labels built by the EnrollRequest and AsmSetup
 * decoders.
 */
package com.priretec.onepass.fido.common;

import com.priretec.onepass.fido.message.EnrollRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.asm.setup.AsmSetup;

public class ShortPair {
	private short first;
	private short second;

	public short getFirst() {
		return this.first;
	}

	// Removes the alternating XOR mask, walking from the last character to the first.
	public static String decodeString(String text) {
		// The keys are 0x19 for the last character and 0x40 for the one before it. A
		// four-character input is masked 0x40, 0x19, 0x40, 0x19 from index 0 to 3.
		char[] chars = new char[text.length()];
		int i = text.length() - 1;
		while (true) {
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x19);
			--i;
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x40);
			--i;
		}
		return new String(chars);
	}

	public short getSecond() {
		return this.second;
	}

	@Override
	public String toString() {
		return EnrollRequest.decodeString("") + this.first
				+ AsmSetup.unscramble("") + this.second + EnrollRequest.decodeString("");
	}

	public void setFirst(short first) {
		this.first = first;
	}

	public ShortPair() {
		/* empty */
	}

	public String toJson() {
		GsonBuilder gb = new GsonBuilder();
		Gson gs = gb.setPrettyPrinting().create();
		String jsoData = gs.toJson(this);
		return jsoData;
	}

	public ShortPair(short first, short second) {
		this.first = first;
		this.second = second;
	}

	public static ShortPair parseJson(String json) throws Exception {
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setPrettyPrinting().create();
		ShortPair data;
		try {
			// The fields are primitives, so missing members stay 0; an empty JSON object yields
			// the pair (0, 0).
			data = gson.fromJson(json, ShortPair.class);
		} catch (JsonSyntaxException jse) {
			throw new Exception(AsmSetup.unscramble(""));
		}
		return data;
	}

	public void setSecond(short second) {
		this.second = second;
	}
}
