/*
 * Contract for fetching the bookmark list; it accepts any RequiredParameter, not only
 * PPDBookmarkListParam, and returns an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import result.ApiResult

interface PPDBookmarkListRepository {
    suspend fun getPurpleDotBookmarkList(parameter: RequiredParameter): ApiResult<*>
}
