/*
 * Declares the suspending data source that the MSRT05A use case calls with an MSRT05AParam,
 * returning an untyped ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.model.MSRT05AParam
import result.ApiResult

interface MSRT05AContentListRepository {
    /**
     * 이달의 핫 클릭 컨텐츠
     */
    suspend fun getMSRT05AContentList(parameter: MSRT05AParam): ApiResult<*>
}
