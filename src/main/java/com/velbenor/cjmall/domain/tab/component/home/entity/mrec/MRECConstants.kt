package com.velbenor.cjmall.domain.tab.component.home.entity.mrec

/**
 * Description : mrec 타입 관련 상수들
 *
 *
 */
object MRECConstants {
    /**
     * Observe delay for mrec modules; its unit is whatever the code that reads this constant
     * applies.
     */
    const val OBSERVE_LAZE_TIME = 10L
}
