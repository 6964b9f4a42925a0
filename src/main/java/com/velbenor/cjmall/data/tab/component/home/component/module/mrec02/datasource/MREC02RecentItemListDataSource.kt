package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param.MREC02Param
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.dto.MREC02RecentItemListDto
import network.ApiResponse

/**
 * MREC 02 추천상품 랭킹 데이터소스
 *
 * 추천상품 랭킹 원격 데이터소스
 */
interface MREC02RecentItemListDataSource {

    /**
     * 추천상품 랭킹 데이터 호출
     */
    suspend fun getMREC02RecentItemList(parameter: MREC02Param): ApiResponse<MREC02RecentItemListDto>
}
