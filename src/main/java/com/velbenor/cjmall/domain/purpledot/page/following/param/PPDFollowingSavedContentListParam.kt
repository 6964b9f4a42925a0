package com.velbenor.cjmall.domain.purpledot.page.following.param

import android.os.Bundle

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * Domain layer - 팔로잉 좋아요 저장상품 UseCase 획득에 필요한 파라미터
 */
class PPDFollowingSavedContentListParam(
    override val userAgent: String,
    val params: Bundle?,
    val isEmployee: Boolean,
    val employeeDiscountRate: String?,
    val sequenceInfo: Map<Int, Int>?
) : RequiredParameter
