/*
 * Declares how an event application request is sent and returned as an untyped API result.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mevt04.repository

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import result.ApiResult

interface ApplyEventRepository {
    suspend fun getApplyEventItems(parameter: ApplyEventParameter): ApiResult<*>
}
