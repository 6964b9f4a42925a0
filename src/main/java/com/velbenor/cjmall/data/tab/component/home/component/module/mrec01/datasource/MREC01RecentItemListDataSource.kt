/*
 * Declares a suspend fetch of the recent-item list that takes MREC01Param and returns the DTO
 * wrapped in an ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.datasource

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.dto.MREC01RecentItemListDto
import network.ApiResponse
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param.MREC01Param

interface MREC01RecentItemListDataSource {
    suspend fun getMREC01RecentItemList(parameter: MREC01Param): ApiResponse<MREC01RecentItemListDto>
}
