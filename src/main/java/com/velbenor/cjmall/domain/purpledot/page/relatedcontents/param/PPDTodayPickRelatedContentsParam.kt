package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 퍼플닷 오늘의 픽 목록 > 루트 호출 파라미터
 */
class PPDTodayPickRelatedContentsParam(
    override val userAgent: String,
    val tag: String,
    val key: String
) : RequiredParameter
