/*
 * Declares the one suspend call that fetches MREC05 items for a parameter and returns an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.param.MREC05Parameter
import result.ApiResult

interface MREC05Repository {
    suspend fun getMREC05Items(parameter: MREC05Parameter): ApiResult<*>
}
