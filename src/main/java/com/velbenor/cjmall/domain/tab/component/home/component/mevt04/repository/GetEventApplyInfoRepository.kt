/*
 * Declares how event application info is fetched for a given parameter, returned as an untyped API
 * result.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import result.ApiResult

interface GetEventApplyInfoRepository {
    suspend fun getGetEventApplyInfoItems(parameter: GetEventApplyInfoParameter): ApiResult<*>
}
