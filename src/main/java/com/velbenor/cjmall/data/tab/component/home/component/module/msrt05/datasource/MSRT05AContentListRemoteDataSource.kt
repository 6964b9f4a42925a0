/*
 * Declares the remote call for the MSRT05 A content list, returning the parsed DTO inside an
 * ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.model.MSRT05AParam

import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.dto.MSRT05AContentListDto
import network.ApiResponse

interface MSRT05AContentListRemoteDataSource {
    suspend fun getMSRT05AContentList(parameter: MSRT05AParam): ApiResponse<MSRT05AContentListDto>
}
