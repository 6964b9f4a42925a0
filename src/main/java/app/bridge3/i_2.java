package app.bridge3;

public class i_2 {

    // The calls of this form carry hidden strings (empty here): passed through, not decoded.
    public static String M(String encoded) {
        return encoded;
    }
}
