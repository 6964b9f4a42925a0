/*
 * Request parameter for the bookmark list, carrying only the userAgent that RequiredParameter
 * declares.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

data class PPDBookmarkListParam(override val userAgent: String) : RequiredParameter
