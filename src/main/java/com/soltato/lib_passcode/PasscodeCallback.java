/*
 * Callback for passcode flows with two methods that implementers must supply: one reports a result
 * and a key, the other verifies and returns a boolean. The default onRegistResult, both a methods
 * and the four-argument onPasscodeResult only forward to one of those two.
 */
package com.soltato.lib_passcode;

public interface PasscodeCallback {
    void onPasscodeResult(boolean result, String msg, byte[] key);
    boolean onPasscodeVerify(boolean isSupport, String userName, byte[] extraDate, byte[] akey);

    default boolean onPasscodeResult(boolean isSupport, String userName, byte[] extraDate, byte[] akey) {
        return onPasscodeVerify(isSupport, userName, extraDate, akey);
    }

    default void onRegistResult(boolean result, String msg, byte[] key) {
        onPasscodeResult(result, msg, key);
    }

    default void a(boolean result, String msg, byte[] key) {
        onPasscodeResult(result, msg, key);
    }

    default boolean a(boolean isSupport, String userName, byte[] extraDate, byte[] akey) {
        return onPasscodeVerify(isSupport, userName, extraDate, akey);
    }
}
