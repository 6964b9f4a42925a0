/*
 * Adds brand, live-purchase, delivery and open-grade fields to ItemInfoEntity for one
 * broadcast-schedule product.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class ScheduleItem : ItemInfoEntity() {
    /**
     * Setters are private and are never called here, so other code can only read these nullable
     * fields.
     */
    var brandCd: String? = null
        private set
    var brandNm: String? = null
        private set
    var isPurchaseLive: Boolean? = null //라이브 상품이면..
        private set
    var isPurchaseLiveBenefit: Boolean? = null // 라이브 상품 구매 혜택
        private set
    var nanumDelivTpCd: String? = null // 나눔배송여부 : 1 - 나눔 배송
        private set
    var pgmOpenGrdCd: String? = null
        private set


}
