package com.velbenor.cjmall.main.fragment

import result.ApiResult
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiBroadcastOtherItemList(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (ApiResult<*>) -> Unit {

    /**
     * Forwards the API result to the listener with no module update.
     */
    override fun invoke(it: ApiResult<*>) {
        listener(it)
    }
}
