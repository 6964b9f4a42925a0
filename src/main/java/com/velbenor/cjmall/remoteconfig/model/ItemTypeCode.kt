package com.velbenor.cjmall.remoteconfig.model

/**
 * 아이템 유형 코드 (ItemTypeCode)
 * 상품 유형별 코드 리스트를 포함
 */
data class ItemTypeCode(
    /**
     * 렌탈
     */
    val rental: List<String>?,
    /**
     * 상담
     */
    val counsel: List<String>?,
    /**
     * 휴대폰
     */
    val cellPhone: List<String>?
)
