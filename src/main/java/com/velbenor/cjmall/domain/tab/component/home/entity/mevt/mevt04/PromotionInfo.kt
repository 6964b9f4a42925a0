package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

/**
 * 프로모션 정보
 */
data class PromotionInfo(
    val promNo: String?,
    val promNm: String?,
    val useModuleCdList: List<String>?,
)
