/*
 * Declares the suspending contract for fetching a user's promotion status, with the result
 * returned as an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.GetUserPromotionStatusParameter
import result.ApiResult

interface GetUserPromotionStatusRepository {

    suspend fun getPromotionStatus(parameter: GetUserPromotionStatusParameter): ApiResult<Any>
}
