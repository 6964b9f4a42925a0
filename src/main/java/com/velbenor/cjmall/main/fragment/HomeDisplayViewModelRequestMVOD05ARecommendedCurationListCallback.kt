package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationListEntity
import result.ApiResult

/**
 * Delivers the CurationListEntity from a successful recommended-curation request to onResult, or
 * forwards a non-success result unchanged. The receiver tells the two apart by type.
 */
internal class HomeDisplayViewModelRequestMVOD05ARecommendedCurationListCallback(
    private val onResult: (result: Any?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            val responseEntity = result.data as CurationListEntity
            onResult(responseEntity)
        } else {
            onResult(result)
        }
    }
}
