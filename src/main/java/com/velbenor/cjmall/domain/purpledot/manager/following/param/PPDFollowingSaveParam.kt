package com.velbenor.cjmall.domain.purpledot.manager.following.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 퍼플닷 매니저 > 팔로잉 저장 요청 Parameter
 */
data class PPDFollowingSaveParam(
    override val userAgent: String,
    val accountId: String,          // 계정 아이디
    val fllwYn: Boolean             // 팔로잉 여부
) : RequiredParameter
