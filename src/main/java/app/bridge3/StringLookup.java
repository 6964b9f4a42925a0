package app.bridge3;

public class StringLookup {

    // The calls of this form carry hidden strings (empty here): passed through, not decoded.
    public static String decodeXor(String encoded) {
        return encoded;
    }
}
