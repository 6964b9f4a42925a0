/*
 * Holds a protocol version as boxed Short fields, so an unset field stays null. validate reports a
 * missing part as -9 and any value other than 1.0 as -12. isValid applies the same 1.0 rule as a
 * boolean test. The JSON methods use their own pretty-printing Gson instead of the shared one.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.exception.InvalidException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Version implements UAFObject {

	private Short	major;
	private Short	minor;

	public Version() {
		this.major = null;
		this.minor = null;
	}

	public Version(int pMajor, int pMinor) {
		// Casting to short keeps only the low 16 bits, so for example 65537 becomes 1.
		this.major = (short) pMajor;
		this.minor = (short) pMinor;
	}

	public static boolean isValid(Version pUpv) {
		boolean status = false;
		if ((pUpv.major == 1) && (pUpv.minor == 0)) {
			status = true;
		}
		return status;
	}

	/**
	 * Compares major first and then minor, and returns false at the first differing part.
	 */
	public boolean equals(Version pVer) {

		if (major.shortValue() != pVer.getMajor())
			return false;
		else if (minor.shortValue() != pVer.getMinor())
			return false;

		return true;

	}

	@Override
	public void fromJSON(String json) throws InvalidException {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		Version tmp = gson.fromJson(json, this.getClass());
		this.major = tmp.getMajor();
		this.minor = tmp.getMinor();
	}

	/**
	 * Returns the unboxed value of the Short field.
	 */
	public short getMajor() {
		return this.major;
	}

	public short getMinor() {
		return this.minor;
	}

	public void setMajor(short major) {
		this.major = major;
	}

	public void setMinor(short minor) {
		this.minor = minor;
	}

	@Override
	public String toJSON() {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		String json = gson.toJson(this);
		return json;
	}

	@Override
	public void validate() throws InvalidException {
		if ((this.major == null) || (this.minor == null)) {
			throw new InvalidException(-9, this.getClass().getName());
		} else if ((this.major != 1) || (this.minor != 0)) {
			throw new InvalidException(-12, this.getClass().getName());
		}
	}
}
