package com.velbenor.cjmall.domain.purpledot.manager.following.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 퍼플닷 매니저 > 유저 팔로잉 정보 업데이트 Parameter
 */
data class PPDFollowingUpdateParam(
    override val userAgent: String
) : RequiredParameter
