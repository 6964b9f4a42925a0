package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk07A(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (MRNK07ContentEntity?) -> Unit {

    /**
     * Forwards the MRNK07 content, possibly null, unchanged to the listener.
     */
    override fun invoke(mRNK07ContentEntity: MRNK07ContentEntity?) {
        listener(mRNK07ContentEntity)
    }
}
