/*
 * Content entry for the MBNI02 modules that adds a link image, an item list and a front sequence
 * defaulting to 1 to the banner base.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbni02

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

class MBNI02ContentEntity(
    // 링크 이미지 URL
    val linkImgUrl: String? = null,
    val itemInfoList: List<ItemInfoEntity>? = null,
    var frontDpSeq: Int = 1,
) : BannerContentListItem()
