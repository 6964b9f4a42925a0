/*
 * Contract that MREC06UseCase calls to load MREC06 items for a parameter, returning an untyped
 * ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param.MREC06Parameter
import result.ApiResult

/**
 * MREC06 Contract
 */
interface MREC06Repository {

    suspend fun getMREC06Items(parameter: MREC06Parameter): ApiResult<*>

}
