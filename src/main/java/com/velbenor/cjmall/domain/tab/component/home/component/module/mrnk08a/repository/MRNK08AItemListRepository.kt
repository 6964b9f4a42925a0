package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.entity.MRNK08AItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.param.MRNK08AItemListParameter
import result.ApiResult

/**
 * Failures come back as ApiResult.Failure, and MRNK08AItemListUseCase forwards their message
 * unchanged.
 */
interface MRNK08AItemListRepository {
    suspend fun getItemList(parameter: MRNK08AItemListParameter): ApiResult<MRNK08AItemListEntity>
}
