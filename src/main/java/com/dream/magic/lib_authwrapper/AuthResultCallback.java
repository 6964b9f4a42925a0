/*
 * Receives authentication outcomes, either a plain result or a detailed one whose boolean reply
 * goes back to the authenticator.
 */
package com.dream.magic.lib_authwrapper;

public interface AuthResultCallback {
    void onResult(boolean result, String errMsg, byte[] plainData); //result and message

    boolean onResultDetailed(final int authType, boolean result, String errMsg, byte[] data, byte[] resetInfo);
}
