/*
 * Suspending contract that fetches new-dot data for a RequiredParameter as an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.fnb.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import result.ApiResult

interface FnbNewDotRepository {
    suspend fun getNewDot(parameter : RequiredParameter) : ApiResult<*>
}
