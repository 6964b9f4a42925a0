package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants

// 공통 리턴 함수와 리스너를 합성
internal class HomeDisplayFragmentRequestModuleApiMrnk01(
    private val listener: (Any?) -> Unit,
    private val fragment: HomeDisplayFragment,
    private val param: Any?
) : (Any?) -> Unit {
    /**
     * The listener runs first; the MRNK01 update then gets the same result and the original param.
     */
    override fun invoke(it: Any?) {
        // 각자 핸들링해야할 코드를 listener를 이용하여 실행함.
        listener.invoke(it)

        // MRNK01 모듈 갱신
        fragment.updateViewForAsyncApi(ModuleTypeConstants.MODULE_TYPE_MRNK01, param, it)
    }
}
