/*
 * Declares the data source that the MBRD02A use case calls to fetch its items as an ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam

import result.ApiResult

interface MBRD02AMobileLiveRepository {

    suspend fun getMBRD02AMobileLiveItems(parameter: MBRD02AParam): ApiResult<Any>
}
