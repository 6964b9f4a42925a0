/*
 * Declares the remote source of the MRNK11 product list: one suspend call that turns request
 * parameters into a response wrapping MRNKAsyncSearchDto.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.dto.MRNKAsyncSearchDto
import network.ApiResponse

interface MRNK11RemoteDataSource {

    //  MRNK11 상품 리스트 모듈 조회
    suspend fun getMRNK11Items(parameter: MRNK11Parameter): ApiResponse<MRNKAsyncSearchDto>

}
