package com.velbenor.cjmall.domain.common.entity

/**
 * Use Case 에 필요한 공통 Parameter
 *
 * 향 후 서버에 공통으로 매 번 넘겨야 하는 파라미터 들을 추가하면 된다.
 */

interface  RequiredParameter {
    // 필수 파라미터 항목 추가함.
    val userAgent : String
    val enabledDrt: Boolean get() = false
}
