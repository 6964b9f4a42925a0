package com.velbenor.cjmall.liveshowtab.interfaces

/**
 * Params are untyped, so each implementer defines the meaning and order of elements.
 */
interface LiveShowRefreshInterface {
    // 각 영역 별 Data 요청
    fun requestAPI(params: List<Any>?)
}
