package com.velbenor.cjmall.remoteconfig.model

/**
 * Braze event 전송 설정
 *
 * @param name 브레이즈 이벤트 이름
 * @param params 재정의된 이벤트 속성 리스트
 * @param transformation 아이템 배열 속성 해시맵 변환 규칙
 * @param convertToString 수치 값을 문자열로 변환할 파라미터 리스트
 */
data class BrazeEvent(
    val name: String?,
    val params: Set<String>?,
    val transformation: Set<String>?,
    val convertToString: Set<String>?,
)
