package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMevt09A(
    private val listener: (Any?) -> Unit,
    private val fragment: HomeDisplayFragment,
    private val requestParam: MEVT09Parameter
) : Lambda<Unit>(1), (MEVT09AAsyncEntity?) -> Unit {

    override fun invoke(mEVT09AAsyncEntity: MEVT09AAsyncEntity?) {
        // The listener gets the entity first, null included; the MEVT09A update then gets that
        // same entity with the request parameter.
        listener(mEVT09AAsyncEntity)
        fragment.moduleHelper.updateAsyncMEVT09A(mEVT09AAsyncEntity, requestParam)
    }
}
