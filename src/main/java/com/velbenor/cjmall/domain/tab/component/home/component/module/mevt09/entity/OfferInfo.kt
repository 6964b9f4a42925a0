package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity

/**
 * Every field is nullable, so any value may be absent and callers must handle null. The generated
 * equals and hashCode use all sixteen fields.
 */
data class OfferInfo(
    val offerCode: String?,         // 오퍼코드
    val offerName: String?,         // 오퍼명
    val dcClsCode: String?,         // 할인유형
    val dcAmount: Int?,             // 할인정액
    val dcRate: Int?,               // 할인 정률
    val ordMinAmount: Int?,         // 주문 최소금액
    val ordMaxAmount: Int?,         // 주문 최대금액
    val maxDcAmount: Int?,          // 최대 할인금액
    val duplicationYn: String?,     // 중복할인 여부
    val multiQuantityYn: String?,   // 다중건 사용 여부
    val fsbApplyYn: String?,        // 한정수량 적용여부
    val fsbApplyQty: Int?,          // 한정수량
    val fsbApplyRemQty: Int?,       // 한정수량 잔여수량
    val downloadAvlDate: String?,   // 다운로드 종료시간
    val downloadRemTerm: Int?,      // 다운로드 잔여기간
    val downloadAvlCount: Int?      // 다운로드 가능수량
)
