/*
 * Contract for adding a bookmark from an update parameter; the result is a star-projected
 * ApiResult, so callers must check its type before reading a payload.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.param.PPDBookmarkUpdateParam

import result.ApiResult

interface PPDBookmarkAddRepository {
    suspend fun addPurpleDotBookmark(parameter: PPDBookmarkUpdateParam): ApiResult<*>
}
