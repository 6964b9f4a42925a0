/*
 * Describes one group with its name, brand logo URL, offer and items. Every field defaults to
 * null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class GroupInfo(
    val groupId: String? = null,
    val groupNm: String? = null,
    val brandLogoImgUrl: String? = null,
    val offerInfo: OfferInfo? = null,
    val itemInfoList: List<ItemInfoEntity>? = null
)
