/*
 * Contract for loading the MRNK06A ranking item list, with the parsed DTO or error details wrapped
 * in an ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.dto.MRNK06AItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam
import network.ApiResponse

/**
 * 랭킹 항목 목록 DataSource
 */
interface MRNK06AItemListRemoteDataSource {

    suspend fun getMRNK06AItemListItems(parameter: MRNK06AParam): ApiResponse<MRNK06AItemListDto>
}
