/*
 * Request parameter carrying only the userAgent; both the add and the remove repository take it.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class PPDBookmarkUpdateParam(override val userAgent: String) : RequiredParameter
