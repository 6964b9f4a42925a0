package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.model.MMEM01AParam

import network.ApiResponse

/**
 * MMEM01A 쿠폰 받아오기용 RemoteDataSource 인터페이스
 */
interface MMEM01AUserBenefitRemoteDataSource {
    /**
     * 쿠폰정보를 받아오는데 요청을 보내고 결과를 받는다.
     *
     * @param parameter
     * @return ApiResponse
     */
    suspend fun getUserBenefit(parameter: MMEM01AParam): ApiResponse<*>
}
