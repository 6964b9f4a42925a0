package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data

/**
 * Each flag is built from an entity item. A null item gives a flag with both fields null.
 */
data class BroadcastLiveItemBenefitFlag (
    /**
     * 혜택 분류 구분 코드
     */
    val favrTpCd: String? = null,
    /**
     * 혜택 값
     */
    val favrVal: String? = null
)
