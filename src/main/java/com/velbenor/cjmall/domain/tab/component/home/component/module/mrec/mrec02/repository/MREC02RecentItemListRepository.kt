/*
 * Declares the data source that the MREC02 use case calls: one suspending fetch that takes an
 * MREC02Param and returns an ApiResult wrapping MREC02RecentItemListEntity.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param.MREC02Param
import result.ApiResult
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity

/**
 * MREC02 컴포넌트 최근 본 아이템 조회 리포지토리 인터페이스
 */
interface MREC02RecentItemListRepository {
    suspend fun getMREC02RecentItemList(parameter: MREC02Param) : ApiResult<MREC02RecentItemListEntity>
}
