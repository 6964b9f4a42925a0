package com.velbenor.cjmall.main.component.module.uimodel.common

import app.date.TextFormatter
import com.velbenor.cjmall.domain.common.entity.IntegratedContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * integratedContentEntity -> integratedContentUiModel 변환
 */
fun IntegratedContentEntity.toUiModel() = IntegratedContentUiModel(
    platformType = platformType,
    contsId = contsId,
    mediaUrl = mediaUrl,
    mediaType = if (platformType == "youtube") IntegratedContentMediaType.IMAGE.mediaType else mediaType,
    thumbnailUrl = thumbnailUrl,
    contsCnts = TextFormatter.insertWordBreaks(contsCnts),
    shortsNm = shortsNm,
    playerUrl = playerUrl,
    playerTm = playerTm,
    itemInfoList = itemInfoList?.map { it.toUiModel() }
)
