package com.velbenor.cjmall.domain.purpledot.async.recommend.repository

import com.velbenor.cjmall.domain.purpledot.async.recommend.param.PPDRecommendParam
import result.ApiResult

/**
 * 퍼플닷 상품 추천 Repository
 *
 */
interface PPDRecommendRepository {

    /**
     * 상품 조회
     */
    suspend fun getRecommend(
        parameter: PPDRecommendParam
    ): ApiResult<*>
}
