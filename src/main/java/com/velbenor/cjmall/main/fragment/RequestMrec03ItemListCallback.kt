/*
 * Forwards a MREC03 item list result. Success data is cast to MREC03AEntity, and any other result
 * reaches onResult as the ApiResult itself for the listener to inspect.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03.MREC03AEntity
import result.ApiResult

internal class RequestMrec03ItemListCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiResult.Success) {
            val entity = result.data as MREC03AEntity
            onResult(entity)
        } else {
            onResult(result)
        }
    }
}
