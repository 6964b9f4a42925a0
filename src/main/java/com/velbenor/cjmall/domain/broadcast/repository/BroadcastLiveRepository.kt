/*
 * Declares the suspending source of live broadcast items, which returns an untyped ApiResult for
 * the given parameters.
 */
package com.velbenor.cjmall.domain.broadcast.repository

import com.velbenor.cjmall.domain.broadcast.param.BroadcastLiveParameter

import result.ApiResult

interface BroadcastLiveRepository {
    suspend fun getBroadcastLiveItems(parameter: BroadcastLiveParameter): ApiResult<*>
}
