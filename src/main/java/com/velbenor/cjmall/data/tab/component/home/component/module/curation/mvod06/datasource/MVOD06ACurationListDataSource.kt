/*
 * Declares the suspend call that fetches the popular MVOD06A curation list for a given parameter,
 * returning the raw DTO wrapped in an ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam

import com.velbenor.cjmall.data.tab.component.home.component.module.curation.common.dto.CurationListDto
import network.ApiResponse

/**
 * MVOD06A Curation List Data Source
 */
interface MVOD06ACurationListDataSource {
    suspend fun getMVOD06APopularCurationList(param: CurationListParam): ApiResponse<CurationListDto>
}
