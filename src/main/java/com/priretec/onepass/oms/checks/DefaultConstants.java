/*
 * Holds shared string and byte-array constants for the checks package and has no state or methods.
 * Each byte array is built once at class load with String.getBytes, which uses the platform
 * default charset. All callers therefore share the same array instances, and a write into one is
 * seen by every reader.
 */
package com.priretec.onepass.oms.checks;

public class DefaultConstants {

    public static final String defaultText1 = "";

    public static final String defaultText2 = "";

    public static final String defaultText3 = "";

    public static final String defaultText4 = "";

    public static final String defaultText5 = "";

    public static final String defaultText6 = "";

    public static final String defaultText7 = "";

    public static final String defaultText8 = "";

    public static final String defaultText9 = "";

    public static final String defaultText10 = "";

    public static final String defaultText11 = "";

    public static final String defaultText12 = "";

    public static final byte[] defaultBytes1 = "".getBytes();

    public static final byte[] defaultBytes2 = "".getBytes();

    public static final byte[] defaultBytes3 = "".getBytes();

    public static final byte[] defaultBytes4 = "".getBytes();

    public static final byte[] defaultBytes5 = "".getBytes();

    public static final byte[] defaultBytes6 = "".getBytes();
}
