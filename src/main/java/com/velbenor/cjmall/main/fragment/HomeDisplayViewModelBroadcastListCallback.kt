/*
 * Passes each broadcast list result to the optional apiLoadCallback first, then sets the view
 * model's _broadcastList to the entity's broadcastList on success, or to an empty list for any
 * other result.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.BroadcastListEntity
import result.ApiResult

private class HomeDisplayViewModelBroadcastListCallback(
    private val apiLoadCallback: ((Any) -> Unit)?,
    private val viewModel: HomeDisplayViewModel
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        apiLoadCallback?.invoke(result)
        when (result) {
            is ApiResult.Success -> {
                // There is no try block, so data of another type throws to whoever invoked this
                // callback.
                val body = result.data as BroadcastListEntity
                val broadcastList = body.broadcastList

                viewModel._broadcastList.value = broadcastList
            }
            else -> {
                viewModel._broadcastList.value = arrayListOf()
            }
        }
    }
}
