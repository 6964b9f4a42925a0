package com.velbenor.cjmall.main.fragment

// 공통 리턴 함수와 리스너를 합성
internal class HomeDisplayFragmentRequestModuleApiMvod05A(
    private val listener: (Any?) -> Unit
) : (Any?) -> Unit {
    /**
     * Passes the result to the listener unchanged; nothing else happens.
     */
    override fun invoke(it: Any?) {
        // 각자 핸들링해야할 코드를 listener를 이용하여 실행함.
        listener.invoke(it)
    }
}
