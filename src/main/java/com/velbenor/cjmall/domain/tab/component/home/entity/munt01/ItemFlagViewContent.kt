package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

/**
 * 상품 정보 노출 여부 (고급)
 */
data class ItemFlagViewContent(
    // 기본 상품정보 그리드
    var basicFlag: Boolean,

    // 혜택
    var benefitFlag: Boolean,

    // 구매타입
    var typeFlag: Boolean,

    // 최근 판매 등록상품 / 최근 구매 후기
    var saleReviewFlag: Boolean
)
