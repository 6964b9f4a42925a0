package ocs;

public class StringDecoder {

	// The calls of this form carry hidden strings (empty here): passed through, not decoded.
	public static String decode(String encoded) {
		return encoded;
	}
}
