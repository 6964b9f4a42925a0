/*
 * Forwards a MADS01A item result. Success data is cast to MADS01AItemEntity, and a Failure is
 * passed on as the ApiResult itself.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AItemEntity
import result.ApiResult

internal class RequestMads01AItemListCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiResult.Success) {
            // If data is null or of another type, this cast throws.
            val entity = result.data as MADS01AItemEntity
            onResult(entity)
        } else if (result is ApiResult.Failure) {
            onResult(result)
        }
    }
}
