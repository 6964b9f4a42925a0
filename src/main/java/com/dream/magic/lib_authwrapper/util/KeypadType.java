package com.dream.magic.lib_authwrapper.util;

/**
 * Codes that VKeypadWrapper passes to onClickViewBtn for each button result.
 */
public class KeypadType {

    public static final int Req_Ok = 105;  // 요청 결과값 : SUCCESS
    public static final int Req_Normal = 110; // 요청 결과값 : 기타
    public static final int Req_Cancel = 100;  // 요청 결과값 : CANCEL

}
