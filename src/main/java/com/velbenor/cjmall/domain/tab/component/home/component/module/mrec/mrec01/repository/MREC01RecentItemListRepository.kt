/*
 * Declares how MREC01 recent-item data is fetched: given the user agent, employee status, discount
 * rate and rank code, the call suspends and returns the list entity wrapped in ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param.MREC01Param

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import result.ApiResult

/**
 * MREC01 최근 본 상품 정보를 가져오는 Repository
 */
interface MREC01RecentItemListRepository {

    suspend fun getMREC01RecentItemList(parameter: MREC01Param): ApiResult<MREC01RecentItemListEntity>
}
