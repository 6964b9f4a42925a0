package com.velbenor.cjmall.main.component.module.uimodel.common

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

/**
 * integratedContentUIModel
 */
data class IntegratedContentUiModel(
    val platformType: String?,
    val contsId: String?,
    val mediaUrl: String?,
    val mediaType: String?,
    val thumbnailUrl: String?,
    val contsCnts: String?,
    val shortsNm: String?,
    val playerUrl:String?,
    val playerTm: String?,
    val itemInfoList: List<ItemInfoUiModel>?
)
