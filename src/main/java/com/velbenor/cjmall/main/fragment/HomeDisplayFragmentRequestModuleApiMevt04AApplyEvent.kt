package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMevt04AApplyEvent(
    private val listener: (Any?) -> Unit,
    private val applyEventParameter: ApplyEventParameter,
    private val fragment: HomeDisplayFragment,
    private val param: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    // Reports the result paired with its module id, then refreshes the MEVT04A module.
    override fun invoke(obj: Any?) {
        // The pair goes out before the module update, so the listener still gets the result if
        // that update throws.
        listener(Pair(applyEventParameter.moduleId, obj))
        // The same listener is handed on to the update call.
        fragment.moduleHelper.updateApplyEventMEVT04A(fragment.mContext, param, obj, listener)
    }
}
