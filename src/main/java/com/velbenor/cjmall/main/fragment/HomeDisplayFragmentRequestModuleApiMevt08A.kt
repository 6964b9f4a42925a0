package com.velbenor.cjmall.main.fragment

import result.ApiResult
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.param.MEVT08Parameter
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMevt08A(
    private val listener: (Any?) -> Unit,
    private val fragment: HomeDisplayFragment,
    private val requestParam: MEVT08Parameter
) : Lambda<Unit>(1), (ApiResult<*>) -> Unit {

    override fun invoke(it: ApiResult<*>) {
        // The listener is told before the MEVT08A update, so it gets the result even if that
        // update throws.
        listener(it)
        fragment.moduleHelper.updateAsyncMEVT08A(it, requestParam)
    }
}
