package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity

/**
 * 쿠폰 다운로드 요청 결과
 * @param offerCode 쿠폰 번호
 * @param offerName 쿠폰 이름
 * @param giveSeq 쿠폰 일반 번호
 * @param giveDate 쿠폰 다운로드 일자
 * @param availableDate 쿠폰 사용 가능 기간
 * @param errorCode 쿠폰 다운로드 결과
 * @param errorMessage 쿠폰 다운로드 결과 메시지
 */
data class DownloadCouponResult(
    val offerCode: String,
    val offerName: String?,
    val giveSeq: String?,
    val giveDate: String?,
    val availableDate: String?,
    val errorCode: String,
    val errorMessage: String?
)
