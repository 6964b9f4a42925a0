/*
 * Contract the PIP use case calls to fetch data, returning an ApiResult whose payload type is left
 * open.
 */
package com.velbenor.cjmall.domain.tab.component.home.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import result.ApiResult

interface LocalMlcPipDataRepository {
    suspend fun getLocalMlcPipData(parameter: RequiredParameter): ApiResult<*>
}
