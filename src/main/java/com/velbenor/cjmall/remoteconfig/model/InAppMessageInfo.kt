package com.velbenor.cjmall.remoteconfig.model

/**
 * 인앱 메세지 정보.
 *
 * @param id 레거시 어드민 계약 ID
 * @param startDate 앱에 반응하기 시작하는 날짜 (yyyy-MM-dd HH:mm:ss)
 * @param endDate 앱에 반응을 종료하는 날짜 (yyyy-MM-dd HH:mm:ss)
 * @param version 인앱 메세지 버전 명
 * @param type 인앱 메세지 타입 (popup, tooltip 등...)
 * @param event 이벤트 데이터
 * @param actionBlockYN action 동작을 막을지 여부 시키는 플래그
 * @param maxAgeInSeconds re-fetch 하기전 RemoteConfig 캐싱되어있는 유효시간
 * @param conditionGAList 개별 ga 파라미터 추가
 * @param ga 이벤트별 ga 파라미터 추가
 */
data class InAppMessageInfo(
    val id: String?,
    val startDate: String?,
    val endDate: String?,
    val version: String?,
    val type: String?,
    val event: InAppMessagePopupData?,
    val actionBlockYN: String?,
    val maxAgeInSeconds: Int?,
    val conditionGAList: List<Map<String, String>>?,
    val ga: Map<String, Map<String, String>>?,
)
