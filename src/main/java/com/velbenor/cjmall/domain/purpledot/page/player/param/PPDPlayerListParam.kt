package com.velbenor.cjmall.domain.purpledot.page.player.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 퍼플닷 플레이어 요청 파라미터
 */
open class PPDPlayerListParam(

    override val userAgent: String,

    val isInit: Boolean = true,

    val key: String? = null,    // Content Key Param

    open val accountId: String? = null,    // Account Id Param
    val contentId: String? = null,    // 콘텐츠 Id
    val platformType: String? = null,    // 플렛폼타입
    val isEmployee: Boolean? = false,    // 사내 직원 여부
    val employeeDiscountRate: String? = null,    // 직원할인률
    val requiredList: String? = null,
    val isRecommend: String? = null,

    ) : RequiredParameter
