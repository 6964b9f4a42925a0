package com.velbenor.cjmall.domain.common.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 콘텐츠(미디어) 정보를 위한 DTO
 */
data class MediaInfoDto (
    val platformType: String?,
    val contsId: String?,
    val mediaUrl: String?,
    val mediaType: String?,
    val thumbnailUrl: String?,
    val contsCnts: String?,
    val shortsNm: String?,
    val playerUrl: String?,
    // 데이터가 없을 수 있다. Nullable
    val playerTm: String?,
    val itemInfoList: List<ItemInfoEntity>?,
    var mediaRt: String? = null
)
