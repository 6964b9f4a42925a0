package com.velbenor.cjmall.abtest

/**
 * 파이어베이스 홈 탭 AB테스트 API 정보
 */
open class FireABTestHomeTabAPI {
    /**
     * Read-only and null by default; check for null before use.
     */
    val id: String? = null
}
