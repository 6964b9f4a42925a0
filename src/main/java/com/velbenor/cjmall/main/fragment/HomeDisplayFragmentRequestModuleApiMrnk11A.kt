package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.param.MRNK11Parameter
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMrnk11A(
    private val requestParam: MRNK11Parameter,
    private val fragment: HomeDisplayFragment,
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (Any?) -> Unit {

    // Non-list results are passed on as null recommendation data.
    override fun invoke(obj: Any?) {
        val reviewCurationTagCode = requestParam.reviewCurationTagCode
        // Module content is updated before the listener is told of the result.
        fragment.moduleHelper.updateRNK11AContentWithRecommendData(reviewCurationTagCode, obj as? ArrayList<com.velbenor.cjmall.domain.module.ModuleModel>)
        // The listener always gets the raw result, even when it is not a list.
        listener(obj)
    }
}
