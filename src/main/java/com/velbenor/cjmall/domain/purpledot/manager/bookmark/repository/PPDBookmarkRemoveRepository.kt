/*
 * Contract for removing a bookmark; it takes the same update parameter as the add repository,
 * which carries only a userAgent.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.param.PPDBookmarkUpdateParam

import result.ApiResult

interface PPDBookmarkRemoveRepository {
    suspend fun removePurpleDotBookmark(parameter: PPDBookmarkUpdateParam): ApiResult<*>
}
