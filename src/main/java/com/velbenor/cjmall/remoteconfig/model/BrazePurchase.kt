package com.velbenor.cjmall.remoteconfig.model

/**
 * Braze purchase 전송 설정
 *
 * @param itemsPath 구매 아이템 리스트 (예: 4puritems.0, items.0 등…)
 * @param productIdKey 상품 아이디 파라미터명
 * @param priceKey 상품 가격 파라미터명
 * @param quantityKey 상품 수량 파라미터명
 */
data class BrazePurchase(
    val itemsPath: String?,
    val productIdKey: String?,
    val priceKey: String?,
    val quantityKey: String?,
)
