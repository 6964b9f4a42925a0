package com.velbenor.cjmall.domain.common.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 *  통합컨텐츠 DTO 클래스
 */
data class IntegratedContentEntity(
    val platformType : String?,
    val contsId: String?,
    val mediaUrl: String?,
    val mediaType: String?,
    val thumbnailUrl: String?,
    val contsCnts: String?,
    val shortsNm: String?,
    val playerUrl: String?,
    val playerTm: String?,

    val itemInfoList: List<ItemInfoEntity>?
)
