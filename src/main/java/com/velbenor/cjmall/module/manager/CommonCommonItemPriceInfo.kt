package com.velbenor.cjmall.module.manager

/**
 * ItemPriceInfo 공통 부분
 *
 */
class CommonCommonItemPriceInfo {
    /**
     *알뜰폰 상담 상품 여부
     */
    var isCounselItem: String? = null
}
