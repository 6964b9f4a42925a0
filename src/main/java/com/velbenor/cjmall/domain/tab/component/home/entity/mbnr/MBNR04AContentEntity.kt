/*
 * Carries one banner item's link fields and display sequence as a BannerContentListItem.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr

import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.BannerContentListItem

data class MBNR04AContentEntity constructor(
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    val linkUrl: String? = null,
    val linkMatrNm: String? = null,
    var frontDpSeq: Int = 1
) : BannerContentListItem()
