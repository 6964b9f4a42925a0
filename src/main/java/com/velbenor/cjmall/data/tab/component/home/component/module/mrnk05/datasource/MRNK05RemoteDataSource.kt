/*
 * Declares the suspending fetch of MRNK05 items for the given parameters, returning the parsed DTO
 * wrapped in an ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.dto.MRNK05Dto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import network.ApiResponse

interface MRNK05RemoteDataSource {
    suspend fun getMRNK05Items(parameter: MRNK05Parameter): ApiResponse<MRNK05Dto>
}
