package com.velbenor.cjmall.common.analytics.impression

/**
 * 노출 대상 Class중 ignoreImpCase 구현을 강제하기위한 Interface
 */
interface ImpTargetIgnore {
    /**
     * True marks the case where this target's impressions are to be ignored.
     */
    fun getIgnoreImpCase() : Boolean
}
