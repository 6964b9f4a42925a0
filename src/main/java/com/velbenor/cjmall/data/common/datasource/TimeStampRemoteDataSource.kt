package com.velbenor.cjmall.data.common.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import k2.TimeStampResult

interface TimeStampRemoteDataSource {
    /**
     * Fetches the server timestamp; the outcome, including failure, comes back inside
     * TimeStampResult.
     */
    suspend fun getTimeStamp(
        parameter: RequiredParameter
    ): TimeStampResult
}
