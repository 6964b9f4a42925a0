package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk04A(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (MRNK04ContentEntity?) -> Unit {

    /**
     * Forwards the MRNK04 content, possibly null, unchanged to the listener.
     */
    override fun invoke(mRNK04ContentEntity: MRNK04ContentEntity?) {
        listener(mRNK04ContentEntity)
    }
}
