/*
 * Contract for saving a bookmark; its method has the same name as the add repository's, but it
 * takes a PPDBookmarkSaveParam instead.
 */
package com.velbenor.cjmall.domain.purpledot.manager.bookmark.repository

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.param.PPDBookmarkSaveParam

import result.ApiResult

interface PPDBookmarkSaveRepository {
    suspend fun addPurpleDotBookmark(parameter: PPDBookmarkSaveParam): ApiResult<*>
}
