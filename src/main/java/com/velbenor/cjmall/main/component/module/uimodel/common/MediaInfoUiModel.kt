/*
 * Immutable view model for one media entry and its linked items, with derived flags that classify
 * it by media type and platform.
 */
package com.velbenor.cjmall.main.component.module.uimodel.common

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.purpledot.constants.PPDConstants

data class MediaInfoUiModel(
    val platformType: String?,

    val contsId: String?,

    val mediaUrl: String?,

    val mediaType: String?,

    val thumbnailUrl: String?,

    val contsCnts: String?,

    val shortsNm: String?,

    val playerUrl: String?,

    val playerTm: String?,

    val itemInfoList: List<ItemInfoUiModel>?,
) {
    /**
     * True only for an exact match with "image"; a null or differently cased mediaType gives
     * false.
     */
    val isImageType: Boolean
        get() = mediaType == MediaInfoMediaType.IMAGE.mediaType
    val isSNSPlatform: Boolean
        get() = PPDConstants.PLATFORM_TYPE_SNS.contains(platformType)

}
