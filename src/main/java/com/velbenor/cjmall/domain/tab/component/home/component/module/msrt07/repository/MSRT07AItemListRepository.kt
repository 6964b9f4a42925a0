package com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.model.MSRT07AParam
import result.ApiResult

/**
 * 기획전/추천 Best Item 리스트 MSRT07A API 호출하는 Repository
 */
interface MSRT07AItemListRepository {
    /**
     * 기획전/추천 Best Item 리스트
     */
    suspend fun getItemList(parameter: MSRT07AParam): ApiResult<*>

}
