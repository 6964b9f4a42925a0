/*
 * Two callbacks: an authentication result with its trCid, and an action result.
 */
package com.dream.magic.lib_fingerauth;

public interface FingerAuthCallback {

    void onAuthResult(boolean result, String trCid);
    void onActionResult(boolean result);

}
