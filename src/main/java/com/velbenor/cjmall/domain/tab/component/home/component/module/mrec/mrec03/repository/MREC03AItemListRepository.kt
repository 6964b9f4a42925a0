/*
 * Contract for fetching MREC03 item lists: one suspend call maps an MREC03AParam to an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam

import result.ApiResult

/**
 * MREC03_A 컴포넌트 전용 Repository Interface
 */
interface MREC03AItemListRepository {
    suspend fun getMREC03ItemList(parameter: MREC03AParam): ApiResult<Any>
}
