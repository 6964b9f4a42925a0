package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter

import result.ApiResult

/**
 * Source for MEVT09 data; MEVT09UseCase rebuilds its Success or Failure result.
 */
interface MEVT09Repository {

    /**
     * 1. 공통쿠폰 Get
     * 2. 추천상품 Get
     *
     * @param parameter API 파라미터
     * @return ApiResult
     */
    suspend fun getItemList(parameter: MEVT09Parameter): ApiResult<*>
}
