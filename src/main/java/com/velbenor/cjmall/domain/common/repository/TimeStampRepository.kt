/*
 * Declares the repository that fetches a timestamp as an ApiResult.
 */
package com.velbenor.cjmall.domain.common.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import result.ApiResult

interface TimeStampRepository {
    suspend fun getTimeStamp(parameter: RequiredParameter): ApiResult<*>
}
