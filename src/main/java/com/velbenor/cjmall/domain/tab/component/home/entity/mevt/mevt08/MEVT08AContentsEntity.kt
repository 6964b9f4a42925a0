/*
 * One MEVT08A content row; the ad mark flag and the title default to null when absent.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt08

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

data class MEVT08AContentsEntity(
    val adMarkYn: String? = null,    // ## STRING : 광고표기, Y:광고표기
    val tit: String? = null,     // ## STRING : 타이틀명
): BaseContentListItem()
