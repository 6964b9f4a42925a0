/*
 * Immutable content row that adds an ad-mark flag, logo and share image URLs, share text and
 * colour codes to BaseContentListItem.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mshr01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

data class MCOM04AContentItem(
    val adMarkYn: String?,
    val logoImgUrl: String?,
    val snsSharImgUrl: String?,
    val snsSharStmtCnts: String?,
    val shareTextColorCd: String?,
    val contsBgColorCd: String?
) : BaseContentListItem()
