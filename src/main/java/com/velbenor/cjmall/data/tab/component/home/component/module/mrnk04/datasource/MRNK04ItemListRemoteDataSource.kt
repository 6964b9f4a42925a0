/*
 * Declares how the MRNK04 module's rank list is fetched for an MRNK04Param, returned as an
 * ApiResponse wrapping MRNK04ItemListDto.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.dto.MRNK04ItemListDto
import network.ApiResponse

interface MRNK04ItemListRemoteDataSource {
    suspend fun getMRNK04ItemListItems(parameter: MRNK04Param): ApiResponse<MRNK04ItemListDto>
}
