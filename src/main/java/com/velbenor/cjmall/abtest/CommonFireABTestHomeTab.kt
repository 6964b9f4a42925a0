package com.velbenor.cjmall.abtest

/**
 * 파이어베이스 AB테스트 홈 탭 정보
 */
open class CommonFireABTestHomeTab {
    /**
     * Read-only and null by default, so callers must null-check both lists.
     */
    val sub: ArrayList<SubHomeTabFireABTest>? = null
    val main: ArrayList<MainHomeTabFireABTest>? = null
}
