/*
 * Holds one integrated content item's platform, media, thumbnail, player and text fields plus its
 * attached items, every field nullable and none defaulted.
 */
package com.velbenor.cjmall.domain.common.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class IntegratedContentDto(
    
    
    val platformType: String?,

    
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
