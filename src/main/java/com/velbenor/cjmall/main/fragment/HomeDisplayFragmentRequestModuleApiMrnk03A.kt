package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity.MRNK03AResponseEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk03A(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (MRNK03AResponseEntity?) -> Unit {

    /**
     * Forwards the MRNK03A response, possibly null, to the listener with no further handling.
     */
    override fun invoke(mRNK03AResponseEntity: MRNK03AResponseEntity?) {
        listener(mRNK03AResponseEntity)
    }
}
