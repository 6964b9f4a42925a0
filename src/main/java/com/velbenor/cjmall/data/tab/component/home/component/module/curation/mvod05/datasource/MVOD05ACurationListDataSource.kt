package com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam

import network.ApiResponse

/**
 * MVOD05A Curation List Data Source
 */
interface MVOD05ACurationListDataSource {
    suspend fun getMVOD05ARecommendedCurationList(param: CurationListParam): ApiResponse<*>
}
