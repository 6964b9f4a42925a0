package com.velbenor.cjmall.domain.hmb.entity

import java.util.ArrayList

/**
 * 테마샵 리스트
 */
data class DisplayHmbThemeShopEntity (
    var themeShopList: ArrayList<HamburgerThemeShopEntity>? = null,
    var itemIndex: Int = -1 // 어떤 item에 user event가 발생했는지 체크할 때 사용한다.
)
