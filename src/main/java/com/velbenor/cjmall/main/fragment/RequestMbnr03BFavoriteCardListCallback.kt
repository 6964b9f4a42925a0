/*
 * Forwards a MBNR03B favorite card result. Success passes a MBNR03BFavoriteCardEntity, and every
 * other result reaches onResult unchanged, so listeners must check the type.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.entity.MBNR03BFavoriteCardEntity
import result.ApiResult

internal class RequestMbnr03BFavoriteCardListCallback(
    private val onResult: (Any?) -> Unit
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiResult.Success) {
            val entity = result.data as MBNR03BFavoriteCardEntity
            onResult(entity)
        } else {
            onResult(result)
        }
    }
}
