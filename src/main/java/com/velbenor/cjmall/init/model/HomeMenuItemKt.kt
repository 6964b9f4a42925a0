@file:JvmName("HomeMenuItemKt")

package com.velbenor.cjmall.init.model

/**
 * HomeMenu 탭이 1개인(딜없는 탭)인지 체크
 */
fun HomeMenuItem.HomeMenu.isUnit() = this.homeTabMenuList?.size == 1
