/*
 * Contract for sending a bookmark save request described by PPDBookmarkSaveParam, answering with
 * an ApiResponse of any data type.
 */
package com.velbenor.cjmall.data.purpledot.manager.bookmark.datasource

import com.velbenor.cjmall.domain.purpledot.manager.bookmark.param.PPDBookmarkSaveParam

import network.ApiResponse

interface PPDBookmarkSaveRemoteDataSource {
    suspend fun savePurpleDotBookmark(parameter: PPDBookmarkSaveParam): ApiResponse<*>
}
