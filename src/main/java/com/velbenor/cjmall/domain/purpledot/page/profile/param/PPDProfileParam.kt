package com.velbenor.cjmall.domain.purpledot.page.profile.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 퍼플닷 컨텐츠 > 프로필 상세 호출 파라미터
 */
class PPDProfileParam(
    override val userAgent: String,
    val accountId: String?
) : RequiredParameter
