/*
 * Schedule product entry that extends the shared item info with live-purchase flags, a delivery
 * type code and a viewing-grade code, all read-only outside the class.
 */
package com.velbenor.cjmall.domain.tab.component.schedule.other.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class ScheduleItem : ItemInfoEntity() {
    /**
     * 즉구
     */
    var isPurchaseLive: Boolean? = null
        private set

    /**
     * 즉구혜택
     */
    var isPurchaseLiveBenefit: Boolean? = null
        private set

    /**
     * 나눔배송구분코드
     */
    var nanumDelivTpCd: String? = null
        private set

    /**
     * 프로그램 시청 등급 코드
     */
    var pgmOpenGrdCd: String? = null
        private set
}
