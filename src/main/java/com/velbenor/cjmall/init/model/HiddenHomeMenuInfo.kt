package com.velbenor.cjmall.init.model

/**
 * 숨김 처리된 대탭, 서브 탭과 서브 탭 위치를 담는 클래스
 */
data class HiddenHomeMenuInfo(
    var hiddenHomeMenu: HomeMenuItem.HomeMenu? = null,
    var hiddenSubHomeMenu: HomeMenuItem.SubHomeMenu? = null,
    var hiddenSubHomeTabPosition: Int = 0
)
