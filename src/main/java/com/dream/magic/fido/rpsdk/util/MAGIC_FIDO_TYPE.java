/*
 * Integer type codes, grouped by range: 1000 and the values above it, 2000, and 3111 to 3116 for
 * local authentication methods.
 */
package com.dream.magic.fido.rpsdk.util;

public class MAGIC_FIDO_TYPE {
    public static final int MANUFACTURE = 1000;
    /**
     * Offsets from MANUFACTURE: FIDO is 1001 and KFIDO is 1002.
     */
    public static final int  FIDO = MANUFACTURE+1;
    public static final int KFIDO = MANUFACTURE+2;

    public static final int SAMSUNG = 2000;

    public static final int LOCAL_FINGERPRINT_TYPE = 3111;
    public static final int LOCAL_PASSCODE_TYPE = 3112;
    public static final int LOCAL_PATTERN_TYPE = 3113;
    public static final int LOCAL_VOICE_TYPE = 3114;
    public static final int LOCAL_FACE_TYPE = 3115;
    public static final int LOCAL_BIOMETRIC_TYPE = 3116;
}
