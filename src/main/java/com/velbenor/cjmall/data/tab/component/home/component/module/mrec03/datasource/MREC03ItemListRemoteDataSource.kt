/*
 * Fetches the MREC03 item list. Implementations return the transport-level ApiResponse that wraps
 * the raw DTO, not a domain entity.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.dto.MREC03ItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.param.MREC03AParam
import network.ApiResponse

interface MREC03ItemListRemoteDataSource {

    suspend fun getMREC03ItemList(parameter: MREC03AParam): ApiResponse<MREC03ItemListDto>
}
