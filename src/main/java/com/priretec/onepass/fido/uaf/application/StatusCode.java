package com.priretec.onepass.fido.uaf.application;

import com.priretec.onepass.fido.uaf.metadata.PatternAccuracyDescriptor;

/**
 * FIDO 응답코드 정의
 */
public class StatusCode {
    public static final int OK = 0;
    public static final int SERVER_BASE_CODE = 100000;
    public static final int E1202 = 101202;
    /**
     * 인텐트 URL 형식 오류
     */
    public static final int E1400 = 101400;
    /**
     * UAF 인텐트 오류
     */
    public static final int E1401 = 101401;
    /**
     * UAF Operation 처리 오류 (클라이언트 오류)
     */
    public static final int E1403 = 101403;
    /**
     * Unknown AppID 클라이언트에서 알 수 없는 AppID
     */
    public static final int E1404 = 101404;
    /**
     * 클라이언트에서 알 수 없는 사용자 오류 (사용자를 식별하지 못함)
     */
    public static final int E1408 = 101408;
    /**
     * Operation 처리가 완료 되었지만, 에러 내용 정의영역 (클라이언트 에러)
     */
    public static final int E1480 = 101480;
    /**
     * Operation이 사용자에 의해 거부되었음.
     */
    public static final int E1481 = 101481;
    /**
     * TAC 세션 에러 / FIDO(SessionID 공백값)
     */
    public static final int E1490 = 101490;
    /**
     * 클라이언트에서 서비스 500 에러코드 수신
     */
    public static final int E1491 = 201491;
    /**
     * 클라이언트에서 서비스 502 에러코드 수신
     */
    public static final int E1492 = 301492;
    /**
     * 클라이언트에서 서비스 503 에러코드 수신
     */
    public static final int E1493 = 401493;
    /**
     * 클라이언트에서 서비스 504 에러코드 수신
     */
    public static final int E1494 = 501494;
    /**
     * 클라이언트에서 서비스 505 에러코드 수신
     */
    public static final int E1495 = 601495;
    /**
     * 이미 다른 세션으로 접속되어있을때
     */
    public static final int E1496 = 701496;
    public static final int E1497 = 801497;
    /**
     * 현재 디바이스로 변경할 수 없을때
     */
    public static final int E1498 = 901498;
    public static final int E1500 = 101500;
    /**
     * 정상처리
     */
    public static final int SUCCESS = 101200;

    public static String getStatusMessage(int statusCode) {
        switch (statusCode) {
            case 101200: {
                return ReturnUAFRequest.decodeText("");
            }
            case 101202: {
                return PatternAccuracyDescriptor.decodeString("");
            }
            case 101400: {
                return ReturnUAFRequest.decodeText("");
            }
            case 101401: {
                return PatternAccuracyDescriptor.decodeString("");
            }
            case 101403: {
                return ReturnUAFRequest.decodeText("");
            }
            case 101404: {
                return PatternAccuracyDescriptor.decodeString("");
            }
            case 101408: {
                return ReturnUAFRequest.decodeText("");
            }
            case 101480: {
                return PatternAccuracyDescriptor.decodeString("");
            }
            case 101490: {
                return ReturnUAFRequest.decodeText("");
            }
            case 201491: {
                return PatternAccuracyDescriptor.decodeString("");
            }
            case 301492: {
                return ReturnUAFRequest.decodeText("");
            }
            case 401493: {
                return PatternAccuracyDescriptor.decodeString("");
            }
            case 501494: {
                return ReturnUAFRequest.decodeText("");
            }
            case 601495: {
                return PatternAccuracyDescriptor.decodeString("");
            }
            case 701496: {
                return ReturnUAFRequest.decodeText("");
            }
            case 801497: {
                return PatternAccuracyDescriptor.decodeString("");
            }
            case 901498: {
                return ReturnUAFRequest.decodeText("");
            }
            case 101500: {
                return PatternAccuracyDescriptor.decodeString("");
            }
        }
        return ReturnUAFRequest.decodeText("");
    }
}
