package com.dream.magic.lib_authwrapper;

/**
 * Receives results when the wrapper has no result callback.
 */
public interface Auth_SetupCallback {
    void onResultSetup(boolean result, String errMsg); //result and message
}
