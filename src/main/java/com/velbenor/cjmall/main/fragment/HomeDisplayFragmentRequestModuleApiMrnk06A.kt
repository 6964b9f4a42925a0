package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk06A(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (MRNK06AContentEntity?) -> Unit {

    /**
     * Forwards the MRNK06A content, possibly null, unchanged to the listener.
     */
    override fun invoke(mRNK06AContentEntity: MRNK06AContentEntity?) {
        listener(mRNK06AContentEntity)
    }
}
