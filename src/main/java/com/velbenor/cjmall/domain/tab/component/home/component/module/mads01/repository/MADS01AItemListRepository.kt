/*
 * Declares the suspending fetch that MADS01AItemListUseCase hands its item list requests to.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.param.MADS01AParam
import result.ApiResult

/**
 * mads01 itemList Repository
 */
interface MADS01AItemListRepository {
    /**
     * Must be called from a coroutine.
     */
    suspend fun getMADS01AItemList(parameter: MADS01AParam): ApiResult<*>
}
