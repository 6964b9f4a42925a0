/*
 * One MBNR05G banner item, adding an ad-label value and a display sequence to the common banner
 * fields.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

/**
 * Both values are constructor properties, so they count in equals and copy.
 */
data class MBNR05GContentEntity(
    // 광고 라벨 표시 여부 값
    var adMarkYn: String? = null,
    var frontDpSeq: Int = 1,
) : BannerContentListItem()
