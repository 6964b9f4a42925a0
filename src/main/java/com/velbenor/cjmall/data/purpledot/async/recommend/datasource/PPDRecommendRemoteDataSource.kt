package com.velbenor.cjmall.data.purpledot.async.recommend.datasource

import com.velbenor.cjmall.domain.purpledot.async.recommend.param.PPDRecommendParam

import network.ApiResponse

/**
 * The implementation returns the object under the response's "result" key, or null when it is
 * absent.
 */
interface PPDRecommendRemoteDataSource {

    /**
     * 퍼플닷 추천 상품 조회
     * @param parameter PPDRecommendParam
     * @return ApiResponse 추천 결과
     */
    suspend fun getRecommend(parameter: PPDRecommendParam): ApiResponse<*>
}
