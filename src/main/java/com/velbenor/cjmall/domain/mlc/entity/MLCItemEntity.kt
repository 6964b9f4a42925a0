/*
 * Extends the inherited item info with an optional ItemMLCInfo holding two string flags. toString
 * prints both the new field and the inherited fields.
 */
package com.velbenor.cjmall.domain.mlc.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * The generated equals, hashCode and copy use only itemMlcInfo. Two entities that differ only in
 * inherited fields therefore compare equal.
 */
data class MLCItemEntity(
    val itemMlcInfo: ItemMLCInfo? = null
) : ItemInfoEntity() {

    // Includes the inherited item fields, unlike the generated data class form
    override fun toString(): String {
        return "MLCItemEntity(itemMlcInfo=$itemMlcInfo, itemBaseInfo=$itemBaseInfo, moCodeInfo=$moCodeInfo, " +
                "itemReviewInfo=$itemReviewInfo, basicFlagList=$basicFlagList, benefitFlagList=$benefitFlagList, " +
                "h1ImgUrl=$h1ImgUrl, shortsInfo=$shortsInfo, kbfList=$kbfList, imgTagUrl=$imgTagUrl)"
    }

    /**
     * Both flags are nullable strings and default to null when omitted.
     */
    data class ItemMLCInfo(
        val mainYn: String? = null,
        val isDirectDetail: String? = null
    )
}
