package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMbrd02(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (MBRD02AMobileLiveEntity?) -> Unit {

    /**
     * Forwards the MBRD02A mobile live entity, possibly null, to the listener.
     */
    override fun invoke(mBRD02AMobileLiveEntity: MBRD02AMobileLiveEntity?) {
        listener(mBRD02AMobileLiveEntity)
    }
}
