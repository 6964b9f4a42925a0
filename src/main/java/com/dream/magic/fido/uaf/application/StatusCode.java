package com.dream.magic.fido.uaf.application;

/**
 * UAF server status codes (FIDO UAF protocol, 1200-1500).
 */
public class StatusCode {

	public static String getStatusMessage(int statusCode) {
		switch (statusCode) {
			case 1200: return "OK";
			case 1202: return "Accepted";
			case 1400: return "Bad Request";
			case 1401: return "Unauthorized";
			case 1403: return "Forbidden";
			case 1404: return "Not Found";
			case 1408: return "Request Timeout";
			case 1480: return "Unknown AAID";
			case 1481: return "Unknown KeyID";
			case 1490: return "Channel Binding Refused";
			case 1491: return "Request Invalid";
			case 1492: return "Unacceptable Authenticator";
			case 1493: return "Revoked Authenticator";
			case 1494: return "Unacceptable Key";
			case 1495: return "Unacceptable Algorithm";
			case 1496: return "Unacceptable Attestation";
			case 1497: return "Unacceptable Client Capabilities";
			case 1498: return "Unacceptable Content";
			case 1500: return "Internal Server Error";
			default: return null;
		}
	}

	public static String getStatusMessage_KO(int statusCode) {
		switch (statusCode) {
			case 1200: return "정상 처리";
			case 1202: return "요청 수락";
			case 1400: return "잘못된 요청";
			case 1401: return "인증되지 않음";
			case 1403: return "접근 금지";
			case 1404: return "찾을 수 없음";
			case 1408: return "요청 시간 초과";
			case 1480: return "알 수 없는 AAID";
			case 1481: return "알 수 없는 KeyID";
			case 1490: return "채널 바인딩 거부";
			case 1491: return "유효하지 않은 요청";
			case 1492: return "허용되지 않는 인증장치";
			case 1493: return "폐기된 인증장치";
			case 1494: return "허용되지 않는 키";
			case 1495: return "허용되지 않는 알고리즘";
			case 1496: return "허용되지 않는 증명";
			case 1497: return "허용되지 않는 클라이언트 기능";
			case 1498: return "허용되지 않는 내용";
			case 1500: return "서버 내부 오류";
			default: return null;
		}
	}
}
