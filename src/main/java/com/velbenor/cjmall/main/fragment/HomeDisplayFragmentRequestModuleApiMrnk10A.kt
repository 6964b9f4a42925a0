package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk10A(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (MRNK10ContentEntity?) -> Unit {

    /**
     * Forwards the MRNK10 content, possibly null, straight to the listener.
     */
    override fun invoke(mRNK10ContentEntity: MRNK10ContentEntity?) {
        listener(mRNK10ContentEntity)
    }
}
