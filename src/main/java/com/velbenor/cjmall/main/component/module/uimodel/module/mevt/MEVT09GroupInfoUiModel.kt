/*
 * A MEVT09A content group with its name, logo, offer and items; sorting uses the group count for
 * span size.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

data class MEVT09GroupInfoUiModel(
    val groupId: String? = null,
    val groupNm: String? = null,
    val brandLogoImgUrl: String? = null,
    val offerInfo: OfferInfoUiModel? = null,
    val itemInfoList: List<ItemInfoUiModel>? = null
)
