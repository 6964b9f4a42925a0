/*
 * Enumerates payment result codes, each pairing a numeric code with a Korean message. Gson reads a
 * JSON code string such as "115" into the matching constant through @SerializedName. Callers
 * holding a plain int resolve it through the byCode map, built once when the enum loads.
 */
package com.velderia.cellfie.entry.data;

import android.annotation.SuppressLint;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.annotations.SerializedName;

public enum ResponseCode {
	@SerializedName("200") C200("결제 완료", 200),
	@SerializedName("201") C201("결제 대기중", 201),
	@SerializedName("202") C202("payon 거래 시작", 202),
	@SerializedName("203") C203("결제 요청", 203),
	@SerializedName("100") C100("결제요청 정보 오류", 100),
	@SerializedName("102") C102("결제 취소 시 승인번호 오류", 102),
	@SerializedName("103") C103("사용자 취소", 103),
	@SerializedName("104") C104("카메라 읽기 실패", 104),
	@SerializedName("105") C105("카드번호/날짜 유효성 검증 실패", 105),
	@SerializedName("106") C106("간편결제 데이터 오류", 106),
	@SerializedName("107") C107("서명데이터 저장 실패", 107),
	@SerializedName("108") C108("SAM 게이트웨이 통신 실패", 108),
	@SerializedName("109") C109("페이온 읽기 실패", 109),
	@SerializedName("111") C111("루팅된 스마트폰 단독 단말기에서 실행 시도한 경우", 111),
	@SerializedName("112") C112("앱과 키스토어에 저장된 키가 상이한 경우", 112),
	@SerializedName("113") C113("H/W TEE를 지원하지 않은 스마트폰 단독 단말기에서 실행한 경우", 113),
	@SerializedName("114") C114("앱 유효성 검증 실패", 114),
	@SerializedName("115") C115("결제시간 타임아웃", 115),
	@SerializedName("118") C118("네트워크 연결되지 않음", 118),
	@SerializedName("119") C119("거래시도 카운트 초과", 119),
	@SerializedName("120") C120("다른 카드 시도", 120),
	@SerializedName("301") C301("Cellfie EMV App 미설치", 301),
	@SerializedName("600") C600("키 다운로드 실패", 600),
	@SerializedName("601") C601("DUKPT 암호화 실패", 601),
	@SerializedName("602") C602("키 다운로드 필요", 602),
	@SerializedName("700") C700("결제 실패(G/W로 승인 전문 전송 후 발생하는 에러)", 700),
	@SerializedName("701") C701("망 취소", 701),
	@SerializedName("702") C702("망 취소 시도", 702),
	@SerializedName("800") C800("NFC 비활성화", 800);

	/**
	 * Built from values() in the static initializer, which runs after all constants exist.
	 * Collectors.toMap throws IllegalStateException on a duplicate key, so each code must stay
	 * unique across constants.
	 */
	public static final Map<Integer, ResponseCode> byCode = Stream.of(values()).collect(
			Collectors.toMap(
					ResponseCode::getCode,
					Function.identity()));

	public final String message;
	public final int code;

	ResponseCode(String message, int code) {
		this.message = message;
		this.code = code;
	}

	/**
	 * Returns null for a code with no constant, e.g. 999, so callers must check the result before
	 * using it.
	 */
	public static ResponseCode valueOfCode(int code) {
		return byCode.get(code);
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	@SuppressLint("DefaultLocale")
	public String getResult() {
		return String.format("[%d] %s", code, message);
	}
}
