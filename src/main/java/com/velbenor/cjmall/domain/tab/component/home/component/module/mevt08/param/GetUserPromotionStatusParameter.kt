/*
 * Immutable request value pairing the user agent that RequiredParameter demands with a non-null
 * promotion number.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class GetUserPromotionStatusParameter(
    override val userAgent: String,
    val promNo: String,                     // 프로모션 번호
) : RequiredParameter
