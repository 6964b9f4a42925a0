/*
 * Holds four boxed Double values (lower bound, upper bound, reading, threshold) and three boxed
 * Short codes, and converts them to and from JSON with Gson. Setters box the primitives they
 * receive and getters unbox the stored values. A field that no setter has filled, or that was
 * absent from parsed JSON, stays null, and its getter then throws NullPointerException. Because
 * the fields are boxed, toString prints null for unset values without failing.
 */
package com.priretec.onepass.fido.common;

import com.priretec.onepass.fido.message.ResponseParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.asm.setup.AsmSetup;

public class SensorReading {
	private Double lowerBound;
	private Double upperBound;
	private Double reading;
	private Double threshold;
	private Short firstCode;
	private Short secondCode;
	private Short thirdCode;

	// Removes the alternating XOR mask, walking from the last character to the first.
	public static String decodeString(String text) {
		// The keys are 0x25 for the last character and 0x14 for the one before it. Odd-length
		// input therefore ends with index 0 taking 0x25, as in a three-character input masked
		// 0x25, 0x14, 0x25 from index 0 to 2.
		char[] chars = new char[text.length()];
		int i = text.length() - 1;
		while (true) {
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x25);
			--i;
			if (i < 0) {
				break;
			}
			chars[i] = (char) (text.charAt(i) ^ 0x14);
			--i;
		}
		return new String(chars);
	}

	public double getLowerBound() {
		double upper = this.lowerBound.doubleValue();
		return upper;
	}

	public double getThreshold() {
		double upper = this.threshold.doubleValue();
		return upper;
	}

	public double getUpperBound() {
		double upper = this.upperBound.doubleValue();
		return upper;
	}

	@Override
	public String toString() {
		// Fields print in the order upperBound, reading, lowerBound, secondCode, thirdCode,
		// firstCode; threshold is not part of this text.
		return AsmSetup.unscramble("") + this.upperBound
				+ ResponseParser.decodeText("") + this.reading
				+ AsmSetup.unscramble("") + this.lowerBound
				+ ResponseParser.decodeText("") + this.secondCode
				+ AsmSetup.unscramble("") + this.thirdCode
				+ ResponseParser.decodeText("") + this.firstCode
				+ AsmSetup.unscramble("");
	}

	public static SensorReading parseJson(String json) throws Exception {
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setPrettyPrinting().create();
		SensorReading data;
		try {
			// A wrong token type, such as a string where a number is expected, raises
			// JsonSyntaxException, which is turned into the Exception below.
			data = gson.fromJson(json, SensorReading.class);
		} catch (JsonSyntaxException jse) {
			throw new Exception(ResponseParser.decodeText(""));
		}
		return data;
	}

	public short getThirdCode() {
		return this.thirdCode.shortValue();
	}

	public void setLowerBound(double lowerBound) {
		// NaN and infinite values are accepted and stored as given.
		Double lower = Double.valueOf(lowerBound);
		this.lowerBound = lower;
	}

	public short getSecondCode() {
		return this.secondCode.shortValue();
	}

	public void setFirstCode(short firstCode) {
		Short np = Short.valueOf(firstCode);
		this.firstCode = np;
	}

	public void setUpperBound(double upperBound) {
		Double upper = Double.valueOf(upperBound);
		this.upperBound = upper;
	}

	public void setThreshold(double threshold) {
		Double th = Double.valueOf(threshold);
		this.threshold = th;
	}

	public void setThirdCode(short thirdCode) {
		Short np = Short.valueOf(thirdCode);
		this.thirdCode = np;
	}

	public short getFirstCode() {
		return this.firstCode.shortValue();
	}

	public double getReading() {
		double upper = this.reading.doubleValue();
		return upper;
	}

	public void setReading(double reading) {
		Double rd = Double.valueOf(reading);
		this.reading = rd;
	}

	public void setSecondCode(short secondCode) {
		Short np = Short.valueOf(secondCode);
		this.secondCode = np;
	}

	public String toJson() {
		GsonBuilder gb = new GsonBuilder();
		Gson gs = gb.setPrettyPrinting().create();
		// With Gson's default settings, NaN or infinite doubles are rejected, so this throws
		// IllegalArgumentException if any bound, the reading or the threshold holds one.
		String jsoData = gs.toJson(this);
		return jsoData;
	}

	public SensorReading() {
		/* empty */
	}
}
