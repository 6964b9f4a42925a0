/*
 * Declares the data source the new-dot use case calls; getNewDot takes a RequiredParameter and
 * reports success or failure through ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.async.newdot.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.purpledot.async.newdot.entity.PPDNewDotEntity
import result.ApiResult

/**
 * PPD 신상 갱신 API 데이터소스
 */
interface PPDOnPickNewDotRepository {
    suspend fun getNewDot(
        parameter: RequiredParameter
    ): ApiResult<PPDNewDotEntity>
}
