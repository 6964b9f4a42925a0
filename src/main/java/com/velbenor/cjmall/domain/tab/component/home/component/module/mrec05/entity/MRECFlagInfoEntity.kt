package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity

/**
 * 상품추천(MREC05) 아이템 플래그 정보
 */
data class MRECFlagInfoEntity (
    val flagValue : String? = null,
    val flagType : String? = null
)
