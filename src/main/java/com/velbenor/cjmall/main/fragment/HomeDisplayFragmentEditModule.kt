package com.velbenor.cjmall.main.fragment

internal object HomeDisplayFragmentEditModule : (Boolean) -> Unit {
    /**
     * The changedTitle flag is ignored; every call does nothing.
     */
    override fun invoke(changedTitle: Boolean) {
        // 별도 처리 없음
    }
}
