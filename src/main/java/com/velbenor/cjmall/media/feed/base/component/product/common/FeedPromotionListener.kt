package com.velbenor.cjmall.media.feed.base.component.product.common

import com.velbenor.common.manager.PromotionManager

/**
 * 피드 프로모션 정보 조회 리스너
 */
interface FeedPromotionListener {
    /**
     * 프로모션 번호 조회
     * @return 프로모션 번호
     */
    fun getPromotionNumber(): String?

    /**
     * 프로모션 매니저 조회
     * @return 프로모션 매니저
     */
    fun getPromotionManager(): PromotionManager?
}
