/*
 * Forwards a MEVT04A event info result. Success data is cast to GetEventApplyInfoEntity, and any
 * other result goes to onResult unchanged.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.entity.GetEventApplyInfoEntity
import result.ApiResult

internal class RequestMevt04AEventInfoCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiResult.Success) {
            val entity = result.data as GetEventApplyInfoEntity
            onResult(entity)
        } else {
            onResult(result)
        }
    }
}
