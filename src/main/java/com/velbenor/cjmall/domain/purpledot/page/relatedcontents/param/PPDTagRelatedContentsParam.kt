package com.velbenor.cjmall.domain.purpledot.page.relatedcontents.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 퍼플닷 관련 > 영상 호출 파라미터
 */
class PPDTagRelatedContentsParam(
    override val userAgent: String,
    val sequenceInfo: Map<@JvmSuppressWildcards Int, @JvmSuppressWildcards Int>?,
    val tag: String,
    val key: String? = null
) : RequiredParameter
