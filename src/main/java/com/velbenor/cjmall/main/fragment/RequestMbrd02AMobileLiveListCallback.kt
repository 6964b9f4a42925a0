/*
 * Turns a MBRD02A mobile live result into an entity for resultCallback, so the listener receives
 * an entity after success and after failure alike.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveEntity
import result.ApiResult

internal class RequestMbrd02AMobileLiveListCallback(
        private val resultCallback: (result: MBRD02AMobileLiveEntity) -> Unit
) : (ApiResult<Any?>) -> Unit {

    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiResult.Success) {
            val entity = result.data as MBRD02AMobileLiveEntity
            resultCallback(entity)
        } else {
            // On failure, the listener receives an entity whose five fields are all null instead
            // of an error.
            resultCallback(MBRD02AMobileLiveEntity(null, null, null, null, null))
        }
    }
}
