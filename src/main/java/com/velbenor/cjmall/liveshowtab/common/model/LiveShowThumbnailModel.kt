package com.velbenor.cjmall.liveshowtab.common.model

/**
 * 썸네일 데이터 모델
 */
data class LiveShowThumbnailModel(
    val linkUrl: String?, // 링크 URL
    val thumbnailUrl: String?, // 썸네일 url
    val bdState: String?, // 방송 상태 값
    val startDtm: String?, // 방송 시작 시간 값
    val showDate: Boolean, // 데이트 영역 노출 여부
    val pvCount: Int?, // 뷰 카운트 값
    val showDimLayerState: List<String>, // 색의 투명도가 있는지 여부 - 빈 값일수도 있다
    val admin7depthSeq: String?, // 딤레이터 색의 카테고리 값
    val liveShowId: String?, // 라이브쇼 아이디
    val liveShowTitle: String?, // 라이브쇼 타이틀
    val alarmModel: LiveShowAlarmModel? = null // 예약 알람 모델
)
