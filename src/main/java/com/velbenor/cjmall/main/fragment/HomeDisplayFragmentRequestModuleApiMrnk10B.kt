package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10BResponseEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk10B(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (MRNK10BResponseEntity?) -> Unit {

    /**
     * Forwards the MRNK10B response, possibly null, to the listener with no module update.
     */
    override fun invoke(mRNK10BResponseEntity: MRNK10BResponseEntity?) {
        listener(mRNK10BResponseEntity)
    }
}
