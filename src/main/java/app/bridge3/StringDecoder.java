package app.bridge3;

public class StringDecoder {

    // Decodes a string whose key is derived from the calling class and method name.
    public static String decodeWithStack(String encoded) {
        StackTraceElement frame = new CloneNotSupportedException().getStackTrace()[1];
        StringBuffer sb = new StringBuffer();
        sb.append(frame.getClassName()).append(frame.getMethodName());
        String key = sb.toString();
        int keyIndex = key.length() - 1;
        char prevChar = 'u';
        int length = encoded.length();
        char[] result = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            char keyChar = key.charAt(keyIndex);
            char decoded = (char) (encoded.charAt(i) ^ prevChar ^ keyChar);
            result[i] = decoded;
            prevChar = (char) ((prevChar ^ (keyChar ^ i)) & 0x3f); // 63
            keyIndex = (keyIndex - 1 < 0) ? keyIndex + (key.length() - 1) : keyIndex - 1;
        }
        return new String(result);
    }

    // The calls of this form carry hidden strings (empty here): passed through, not decoded.
    public static String decode(String encoded) {
        return encoded;
    }

    // Decodes a string with a rolling XOR key, two characters per step from the end.
    public static String decodeXor(String encoded) {
        int length = encoded.length();
        char[] result = new char[length];
        char prevChar = 'u';
        int i = length - 1;
        while (i >= 0) {
            char decoded = (char) (encoded.charAt(i) ^ prevChar);
            char nextPrevChar = (char) ((prevChar ^ i) & 0x3f); // 63
            result[i] = decoded;
            int j = i - 1;
            if (j < 0) {
                break;
            }
            char decodedAlt = (char) (encoded.charAt(j) ^ nextPrevChar);
            prevChar = (char) ((nextPrevChar ^ j) & 0x3f);
            result[j] = decodedAlt;
            i = j - 1;
        }
        return new String(result);
    }
}
