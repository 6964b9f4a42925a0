package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.dto.MRNK01RecommendItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param

import network.ApiResponse

/**
 * 추천상품목록조회 Remote
 */
interface MRNK01RecommendItemDataSource {

    /**
     * 추천상품목록조회 DataSource
     * @param parameter : 추천상품목록조회 파라미터
     * @return 추천상품목록조회 DTO
     */
    suspend fun getMRNK01RecommendItemList(parameter: MRNK01Param): ApiResponse<MRNK01RecommendItemListDto>
}
