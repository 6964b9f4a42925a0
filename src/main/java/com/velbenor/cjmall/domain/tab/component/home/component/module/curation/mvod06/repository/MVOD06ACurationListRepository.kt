/*
 * Declares the suspending popular-curation source that MVOD06ACurationListUseCase depends on. It
 * takes the shared CurationListParam and returns a star-projected ApiResult, so the payload type
 * stays open.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.param.CurationListParam
import result.ApiResult

/**
 * 인기 큐레이션 상품 레포지토리
 */
interface MVOD06ACurationListRepository {
    suspend fun getMVOD06APopularCurationList(parameter: CurationListParam): ApiResult<*>
}
