/*
 * Declares the remote source for MREC06 data: one suspending call that takes the module parameters
 * and returns an ApiResponse wrapping the DTO.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.dto.MREC06AsyncDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.param.MREC06Parameter
import network.ApiResponse

interface MREC06RemoteDataSource {
    suspend fun getMREC06Items(parameter: MREC06Parameter): ApiResponse<MREC06AsyncDto>
}
