/*
 * Holds one product entry of a horizontal listing, with its category, rank and tracking fields and
 * an optional click callback. Every field is mutable and has a default.
 */
package com.velbenor.cjmall.main.component.module.component.listing

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * clickCallBack takes part in equals and hashCode like the other fields.
 */
data class HorizontalListingProductEntity(
    var itemInfo: ItemInfoEntity? = null,
    var categoryId: String? = null,
    var categoryName: String? = null,
    var amplitudeCategoryId: String? = null,
    var amplitudeCategoryName: String? = null,
    var categoryFrontDpSeq: String? = null,
    var itemCd: String? = null,
    var rank: String? = null,
    var flagText: String? = null,
    var recomModelId: String? = null,
    var baseInfoEntity: ModuleBaseInfoEntity? = null,
    var isGradationBackground: Boolean = false,
    var clickCallBack: (() -> Unit)? = null
)
