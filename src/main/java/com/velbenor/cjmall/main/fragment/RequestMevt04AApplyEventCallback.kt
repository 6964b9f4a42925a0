/*
 * Forwards a MEVT04A apply-event result. Success data is cast to ApplyEventEntity, and any other
 * result goes to onResult unchanged.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.ApplyEventEntity
import result.ApiResult

internal class RequestMevt04AApplyEventCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiResult.Success) {
            val entity = result.data as ApplyEventEntity
            onResult(entity)
        } else {
            onResult(result)
        }
    }
}
