/*
 * Declares the suspending call that fetches one page of the recommended MVOD04A list and returns
 * it wrapped in ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.param.MVOD04APageListParam
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.dto.MVOD04APageListDto
import network.ApiResponse

/**
 * [MVOD04] Data Source
 */
interface MVOD04APageListDataSource {
    suspend fun getMVOD04ARecommendedPageList(param: MVOD04APageListParam): ApiResponse<MVOD04APageListDto>
}
