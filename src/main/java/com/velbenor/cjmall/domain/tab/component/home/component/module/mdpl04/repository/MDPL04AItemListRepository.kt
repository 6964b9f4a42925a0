/*
 * Abstracts where the MDPL04A product list comes from, so the use case depends only on this
 * suspend call.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam
import result.ApiResult

/**
 *  상품 목록을 UseCase 에서 가져오기위해 사용
 * */
interface MDPL04AItemListRepository {
    suspend fun getMDPL04ItemList(
        parameter: MDPL04AItemParam,
    ): ApiResult<Any>
}
