package com.priretec.onepass.fido.uaf.application;

public class UAFDefine {

    public static final String UAFIntentType = "UAFIntentType"; // 인텐트 명령
    public static final String UAFOperation = "UAF_OPERATION"; // 인텐트 등록 명령
    public static final String UAFOperationCompletionStatus = "UAF_OPERATION_COMPLETION_STATUS"; // 인텐트 등록 명령에 대한 클라이언트 결과
    public static final String UAFOperationRet = "UAF_OPERATION_RESULT"; //  Response 인텐트
    public static final String UAFDiscover = "DISCOVER"; // 인텐트 장치정보 수집 명령
    public static final String UAFDiscoverRet = "DISCOVER_RESULT";  // Response 인텐트
    public static final String UAFCheckPolicy = "CHECK_POLICY"; // 인텐트 Policy 정책 검사 명령
    public static final String UAFCheckPolicyRet = "CHECK_POLICY_RESULT"; // Response 인텐트
    public static final String ASMGetInfo = "GetInfo"; // ASMRequest 장치정보 수집 명령
    public static final String ASMRegister = "Register"; // ASMRequest Register
    public static final String ASMAuthenticate = "Authenticate"; // ASMRequest Authentication
    public static final String ASMDeregister = "Deregister"; // ASMRequest Disable
    public static final String ASMOpenSettings = "OpenSettings"; // ASMRequest 생체인증 스캐너 설정화면 이동
    public static final String ASMGetRegister = "GetRegistrations"; // ASMRequest 등록 정보 가져오기
    public static final String UAFOrigin = "origin"; // UAFRequest Origin
    public static final String UAFChannelBindings = "channelBindings"; // UAFRequest ChannelBinding
    public static final String UAFErrorCode = "errorCode"; // 에러코드
    public static final String UAFResponseCode = "responseCode"; // 응답코드
    public static final String UAFCommoneName = "componentName"; // 호출 클래스
    public static final String UAFDiscoveryData = "discoveryData";
    public static final String UAFMessage = "message"; // UAFRequest 문자열
    public static final String ASMMessage = "message"; // ASMRequest 문자열

    /**
     * 문자열에 특정 연산 처리
     *
     * @param p 특정처리를 적용할 문자열
     */
    public static String decodeString(String p) {
        int n = p.length();
        char[] charAry = new char[n];
        int i = n - 1;
        while (i >= 0) {
            char ch = p.charAt(i);
            --i;
            charAry[i + 1] = (char) (ch ^ 9);
            if (i < 0) {
                break;
            }
            ch = p.charAt(i);
            --i;
            charAry[i + 1] = (char) (ch ^ 53);
        }
        return new String(charAry);
    }

    public static String decode(String s) {
        return decodeString(s);
    }
}
