package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk05A(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (MRNK05ContentEntity?) -> Unit {

    /**
     * Forwards the MRNK05 content, possibly null, unchanged to the listener.
     */
    override fun invoke(mRNK05ContentEntity: MRNK05ContentEntity?) {
        listener(mRNK05ContentEntity)
    }
}
