package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter

// 공통 리턴 함수와 리스너를 합성
internal class HomeDisplayFragmentRequestModuleApiMevt04A(
    private val listener: (Any?) -> Unit,
    private val getEventApplyInfoParameter: GetEventApplyInfoParameter,
    private val fragment: HomeDisplayFragment,
    private val param: Any?
) : (Any?) -> Unit {
    /**
     * The listener gets the module id paired with the result; MEVT04A gets the raw result.
     */
    override fun invoke(it: Any?) {
        // 각자 핸들링해야할 코드를 listener를 이용하여 실행함.
        listener.invoke(Pair(getEventApplyInfoParameter.moduleId, it))

        fragment.moduleHelper.updateMEVT04A(fragment.mContext, param, it)
    }
}
