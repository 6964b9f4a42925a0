/*
 * Holds string constants, of which aesAlgorithm and rsaAlgorithm are plain algorithm names, and
 * decodeXor, which undoes an alternating two-value XOR over a string.
 */
package com.priretec.onepass.fido.crypto;

public class XorStringDecoder {
    public static final String alpha = "";
    public static final String beta = "";
    public static final String gamma = "";
    public static final String delta = "";
    public static final String epsilon = "";
    public static final String zeta = "";
    public static final String eta = "";
    public static final String theta = "";
    public static final String iota = "";
    public static final String kappa = "";
    public static final String aesAlgorithm = "AES";
    public static final String lambda = "";
    public static final String rsaAlgorithm = "RSA";
    public static final String mu = "";

    // Walks from the end, XOR-ing characters alternately with 0x70 and 0x65.
    public static String decodeXor(String encoded) {
        char[] decoded;
        // Length parity sets the pattern: for "abc", positions 2, 1 and 0 take 0x70, 0x65 and
        // 0x70, and for "ab", positions 1 and 0 take 0x70 and 0x65.
        int i = encoded.length();
        decoded = new char[i];
        int index = i - 1;
        while (index >= 0) {
            i = encoded.charAt(index) ^ 0x70;
            decoded[index--] = (char) i;
            // Ends odd-length strings after the final 0x70 step; empty input skips the loop and
            // returns an empty string.
            if (index < 0) {
                break;
            }
            decoded[index] = (char) (encoded.charAt(index) ^ 0x65);
            index--;
        }
        // XOR is its own inverse, so decodeXor(decodeXor(s)) equals s.
        return new String(decoded);
    }
}
