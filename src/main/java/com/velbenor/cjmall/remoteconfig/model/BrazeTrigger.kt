package com.velbenor.cjmall.remoteconfig.model

/**
 * 브레이즈 트리거 설정
 *
 * @param conditionGA ga 라벨별 이벤트 트리거 (예: BO 부양시,  MY 부양시 다른 이벤트 트리거 지원)
 * @param event 단순 이벤트
 * @param attribute 커스텀 속성
 * @param purchase 구매 이벤트
 */
data class BrazeTrigger(
    val conditionGA: Map<String, String>?,
    val event: BrazeEvent?,
    val attribute: BrazeAttribute?,
    val purchase: BrazePurchase?,
)
