package com.velbenor.cjmall.main.fragment

import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMvod04A(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Passes the result to the listener unchanged, null included.
     */
    override fun invoke(obj: Any?) {
        listener(obj)
    }
}
