package com.priretec.onepass.common.util;

import java.util.Arrays;

public class OPByteUtils {

    public static String decodeString(String s) {
        return s;
    }

    public static String l(String s) {
        return s;
    }

    public static String unmask(String s) {
        return s;
    }

    public static void initByteArray(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static char[] byteArrayToCharArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return chars;
    }
}
