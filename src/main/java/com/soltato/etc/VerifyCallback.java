/*
 * Callback taking a registration id, key id, signature and AAID, returning a boolean.
 */
package com.soltato.etc;

public interface VerifyCallback {
    boolean onVerify(String regId, String keyId, byte[] signature, byte[] AAID);
}
