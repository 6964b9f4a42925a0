/*
 * Request parameter for saving a bookmark: a required userAgent, plus a contentId, savedYn and
 * platformType that may each be null.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class PPDBookmarkSaveParam(
    override val userAgent: String,

    val contentId: String?,
    val savedYn: String?,
    val platformType: String?

) : RequiredParameter
