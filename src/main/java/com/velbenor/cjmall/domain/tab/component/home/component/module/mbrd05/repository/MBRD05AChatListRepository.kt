/*
 * Declares the chat list source that MBRD05AChatListUseCase queries with its parameter, returning
 * an ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.param.MBRD05AChatListParam

import result.ApiResult

interface MBRD05AChatListRepository {

    suspend fun getMBRD05AChatList(parameter: MBRD05AChatListParam): ApiResult<Any>
}
