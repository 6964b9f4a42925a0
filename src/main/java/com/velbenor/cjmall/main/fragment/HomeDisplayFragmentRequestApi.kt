package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.module.common.AsyncApiCode

// 공통 리턴 함수와 리스너를 합성
internal class HomeDisplayFragmentRequestApi(
    private val code: AsyncApiCode,
    private val listener: ((Any?) -> Unit)?,
    private val fragment: HomeDisplayFragment
) : (Any) -> Unit {
    /**
     * MREC codes skip both the listener and the landing-position sync. For every other code the
     * sync runs after the listener.
     */
    override fun invoke(param: Any) {
        when(this.code) {
        /* MREC 계열은 여기서 처리하지 않음 */
            AsyncApiCode.MREC01,
            AsyncApiCode.MREC02 -> { }
            else -> {
                // 각자 핸들링해야할 코드를 listener를 이용하여 실행함.
                listener?.invoke(param)

                // 위치를 동기화함
                fragment.syncLandingPosition()
            }
        }
    }
}
