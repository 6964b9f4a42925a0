/*
 * Suspending contract that fetches balloon text for a RequiredParameter as an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.purpledot.fnb.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import result.ApiResult

interface FnbBalloonTextRepository {
    suspend fun getBalloonText(parameter : RequiredParameter) : ApiResult<*>
}
