/*
 * Delivers a MBRD07A schedule result to onResult, with data cast on success and the raw result
 * otherwise, and then clears the view model's loading flag.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity.MBRD07AScheduleEntity
import result.ApiResult

internal class RequestMbrd07AScheduleListCallback(
    private val onResult: (Any?) -> Unit,
    private val viewModel: HomeDisplayViewModel
) : (ApiResult<Any?>) -> Unit {
    override fun invoke(result: ApiResult<Any?>) {
        if (result is ApiResult.Success) {
            val entity = result.data as MBRD07AScheduleEntity
            onResult(entity)
        } else {
            onResult(result)
        }
        // This runs after onResult on both paths, but if the cast or onResult throws, the flag is
        // never cleared.
        viewModel._enableLoading.setValue(false)
    }
}
