/*
 * Contract for fetching MRNK10 items as an untyped ApiResponse from a suspend call.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter

import network.ApiResponse

interface MRNK10RemoteDataSource {
    suspend fun getRNK10Items(parameter: MRNK10Parameter): ApiResponse<*>
}
