package com.soltato.lib_passcode;

/**
 * The wrappers in Passcode_Auth pass onPasscodeVerify's return value back unchanged.
 */
public interface PasscodeCallback {
    void onPasscodeResult(boolean result, String msg, byte[] key);
    boolean onPasscodeVerify(boolean isSupport, String userName, byte[] extraDate, byte[] akey);
}
