package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.entity.MVOD04APageListEntity
import result.ApiResult

/**
 * Delivers the MVOD04APageListEntity from a successful page-list request to onResult, or forwards
 * a non-success result unchanged. The receiver tells the two apart by type.
 */
internal class HomeDisplayViewModelRequestMVOD04APageListCallback(
    private val onResult: (result: Any?) -> Unit
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        if (result is ApiResult.Success) {
            val responseEntity = result.data as MVOD04APageListEntity
            onResult(responseEntity)
        } else {
            onResult(result)
        }
    }
}
