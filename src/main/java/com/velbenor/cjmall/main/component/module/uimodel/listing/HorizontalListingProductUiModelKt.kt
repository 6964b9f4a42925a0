/*
 * Maps a horizontal listing product entity into its UI model, converting nested item info and base
 * info through their own toUiModel extensions and copying the other fields unchanged.
 */
package com.velbenor.cjmall.main.component.module.uimodel.listing

import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

fun HorizontalListingProductEntity.toUiModel() : HorizontalListingProductUiModel {
    // isVisibleAdFlag and isRank are not passed here, so every result starts with their defaults,
    // true and false; a null itemInfo or baseInfoEntity stays null.
    return HorizontalListingProductUiModel(
        itemInfo = itemInfo?.toUiModel(),
        categoryId = categoryId,
        categoryName = categoryName,
        amplitudeCategoryId = amplitudeCategoryId,
        amplitudeCategoryName = amplitudeCategoryName,
        categoryFrontDpSeq = categoryFrontDpSeq,
        itemCd = itemCd,
        rank = rank,
        flagText = flagText,
        recomModelId = recomModelId,
        baseInfoEntity = baseInfoEntity?.toUiModel(),
        isGradationBackground = isGradationBackground,
        clickCallBack = clickCallBack
    )
}
