package com.velbenor.cjmall.main.fragment

import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk10C(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (Any) -> Unit {

    /**
     * Accepts only non-null values, though the listener also takes null.
     */
    override fun invoke(it: Any) {
        listener(it)
    }
}
