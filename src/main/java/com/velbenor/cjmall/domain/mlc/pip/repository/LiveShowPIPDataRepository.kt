/*
 * Suspend contract for fetching live-show PIP data by required parameter, returning an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.mlc.pip.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import result.ApiResult

interface LiveShowPIPDataRepository {

    suspend fun getLiveShowPIPData(
        parameter: RequiredParameter
    ) : ApiResult<Any>
}
