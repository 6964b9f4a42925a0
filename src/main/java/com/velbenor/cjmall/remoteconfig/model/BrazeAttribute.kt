package com.velbenor.cjmall.remoteconfig.model

/**
 * Braze attribute 전송 설정
 *
 * @param name 속성 이름 (브레이즈에 표현될 키)
 * @param params 속성 값으로 사용할 파라미터명 리스트
 * @param transformation 아이템 배열 속성 해시맵 변환 규칙
 * @param convertToString 수치 값을 문자열로 변환할 파라미터 리스트
 */
data class BrazeAttribute(
    val name: String?,
    val params: Set<String>?,
    val transformation: Set<String>?,
    val convertToString: Set<String>?,
)
