package com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.datasource

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import network.ApiResponse

/**
 * MMEM01 쿠폰 등록용 RemoteDataSource 인터페이스
 */
interface MMEM01ADownloadBenefitRemoteDataSource {
    /**
     * 쿠폰을 등록하는데 요청을 보내고 결과를 받는다.
     *
     * @param parameter
     * @return ApiResponse
     */
    suspend fun downloadBenefit(parameter: RequiredParameter): ApiResponse<Boolean>
}
