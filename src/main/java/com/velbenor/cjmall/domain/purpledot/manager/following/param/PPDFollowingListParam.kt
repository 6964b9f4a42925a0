package com.velbenor.cjmall.domain.purpledot.manager.following.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * [팔로잉 리스트]
 */
data class PPDFollowingListParam(
    override val userAgent: String,
    override val enabledDrt: Boolean,
): RequiredParameter
