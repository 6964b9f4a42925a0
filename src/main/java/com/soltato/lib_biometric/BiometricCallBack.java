/*
 * Callback reporting an integer authentication result with a BIO_TYPE byte array.
 */
package com.soltato.lib_biometric;

public interface BiometricCallBack {

    void onAuthentication(int result, byte[] BIO_TYPE);

}
