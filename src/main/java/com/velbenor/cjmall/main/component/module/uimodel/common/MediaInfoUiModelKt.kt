/*
 * Maps a media entity to its UI model and forces youtube entries to the image type. It also
 * inserts word breaks into the content text and converts each linked item, while the other fields
 * are copied unchanged.
 */
@file:JvmName("MediaInfoUiModelKt")

package com.velbenor.cjmall.main.component.module.uimodel.common

import app.date.TextFormatter
import com.velbenor.cjmall.domain.common.entity.MediaInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

fun MediaInfoEntity.toUiModel(): MediaInfoUiModel {
    // YouTube 콘텐츠는 이미지 타입으로 처리
    val finalMediaType = when (platformType) {
        "youtube" -> {
            // Only the exact lowercase "youtube" matches, so any other spelling keeps its original
            // media type.
            MediaInfoMediaType.IMAGE.mediaType
        }
        else -> {
            mediaType
        }
    }
    return MediaInfoUiModel(
        platformType = platformType,
        contsId = contsId,
        mediaUrl = mediaUrl,
        mediaType = finalMediaType,
        thumbnailUrl = thumbnailUrl,
        contsCnts = TextFormatter.insertWordBreaks(contsCnts),
        shortsNm = shortsNm,
        playerUrl = playerUrl,
        playerTm = playerTm,
        itemInfoList = itemInfoList?.map { it.toUiModel() },
    )
}
