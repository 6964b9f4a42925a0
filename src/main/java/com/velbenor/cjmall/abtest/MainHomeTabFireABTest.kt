/*
 * Holds nullable home tab fields and a menu item; open, so SubHomeTabFireABTest can extend it.
 */
package com.velbenor.cjmall.abtest

import com.velbenor.cjmall.init.model.HomeMenuItem

/**
 * 파이어베이스 AB테스트 홈 탭 메인 서브
 */
open class MainHomeTabFireABTest {
    val id: String? = null
    val position: String? = null
    val type: String? = null
    val relationId: String? = null
    val name: String? = null
    val new: String? = null
    val menu: HomeMenuItem.HomeMenu? = null
}
