/*
 * Shared constants for fingerprint flows: string results such as success, failure, lock, cancel,
 * timeout and change, and integer device states 100 to 102 for unsupported, nothing registered and
 * registered. byteClear overwrites a byte array with zeros in place, so the caller's own array
 * loses its contents; a null array is left alone.
 */
package com.dream.magic.lib_fingerauth.util;

public class FingerResult {

    public static final String TAG = "FingerScan";
    public static final String SUCCESS = "SUCCESS";
    public static final String FAIL = "FAIL";
    public static final String RETRY_FAIL_WAIT = "5 identify failed";
    public static final String FINGER_LOCK = "FINGER_LOCK";
    public static final String USER_CANCEL = "USER_CANCEL";
    public static final String Verify_TimeOut = "STATUS_TIMEOUT";
    public static final String FINGER_CHANGE = "FINGER_CHANGE";

    // 핀코드상태
    public static final int STATE_UNABLE_DEVICE = 100;    // 디바이스 미지원
    public static final int STATE_NOT_REGI_FINGER = 101;    // 등록된 핀번호 없음
    public static final int STATE_ABLE = 102;    // 등록된 핀번호 있음.

    public static void byteClear(byte[] keyInFingerprint) {
        if(keyInFingerprint == null)
            return;
        int i;
        try {
            for (i = 0; i < keyInFingerprint.length; i++) {
                keyInFingerprint[i] = '\0';
            }
        } catch (Exception ex) {}
    }

}
