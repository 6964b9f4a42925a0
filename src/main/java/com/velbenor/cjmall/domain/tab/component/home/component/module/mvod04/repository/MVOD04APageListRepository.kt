/*
 * Declares a single suspending fetch that takes the page parameters and returns an untyped
 * ApiResult for the use case to unwrap.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import result.ApiResult

interface MVOD04APageListRepository {
    suspend fun getMVOD04ARecommendedPageList(parameters: MVOD04APageListParam): ApiResult<*>
}
