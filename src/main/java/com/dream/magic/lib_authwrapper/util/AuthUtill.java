package com.dream.magic.lib_authwrapper.util;

/**
 * Each numeric group has its own range: 0–1, 101–105, 201–203 and 301.
 */
public class AuthUtill {

    /**
     * SUCCESS and USER_CANCEL share the values 0 and 1 with STATE_REG and STATE_AUTH, so only
     * compare a value against constants from its own group.
     */
    public final static int SUCCESS = 0;
    public final static int USER_CANCEL = 1;

    public final static int STATE_REG = 0;        // 사용자 초기 생성시 상태값
    public final static int STATE_AUTH = 1;       // 사용자 사용 생성시 상태값

    /**
     * AUTH_BIOMETRIC is 105, the same as KeypadType.Req_Ok, so the two code sets must not be
     * mixed.
     */
    public final static int AUTH_FINGER = 101;      // 지문 상태값
    public final static int AUTH_VOICE = 102;       // 음성인식 상태값
    public final static int AUTH_PASSCODE = 103;    // 패스코드 상태값
    public final static int AUTH_PATTERN = 104;     // 패턴 상태값
    public final static int AUTH_BIOMETRIC = 105;    // 생체인식 상태값

    public static final int STATE_ABLE_USER = 201;       // 등록 가능한 사용자
    public static final int STATE_NEED_REGI_AUTH = 202;  // 등록 필요한 사용자
    public static final int STATE_UNABLE_USER = 203;     // 등록 불가능한 사용자

    public static final int INVALID_AUTH_TYPE = 301;     // 잘못된 인증타입

    /**
     * Each result string equals its own constant name, so it can be logged or compared as plain
     * text.
     */
    public static final String AuthResult_Success = "AuthResult_Success";                       // 성공
    public static final String AuthResult_MaxLockCountOver = "AuthResult_MaxLockCountOver";                       // LockCount - 초과
    public static final String AuthResult_IngnoreMaxLockCountSet = "AuthResult_IngnoreMaxLockCountSet";                       // LockCount - 초과시 미처리
    public static final String AuthResult_UserCancel = "AuthResult_UserCancel";                 // 취소
    public static final String AuthResult_TimeOut = "AuthResult_TimeOut";                       // 타임 아웃
    public static final String AuthResult_VerifyFail = "AuthResult_VerifyFail";                  // 인증 실패
    public static final String AuthResult_RegiFail = "AuthResult_RegiFail";                      // 등록 실패
    public static final String AuthResult_ResetCallback = "AuthResult_ResetCallback";                // 콜백 재설정
    public static final String AuthResult_FingerLock = "AuthResult_FingerLock";                     // 지문 오류 - Lock
    public static final String AuthResult_FingerChange = "AuthResult_FingerChange";                 // 지문 변경
    public static final String AuthResult_Locking_Wait = "AuthResult_Locking_Wait";                 // 인증 실패로 인한 계정 잠금
}
