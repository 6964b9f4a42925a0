package com.dream.magic.fido.rpsdk.util;

public final class VersionInfo {

    /**
     * Value returned by getVersion; nothing in this class changes it.
     */
    private static String version = "1.22.1";

    /**
     * Returns the Magic FIDO SDK version string.
     * @return String
     */
    public static String getVersion() { return version; }

}
