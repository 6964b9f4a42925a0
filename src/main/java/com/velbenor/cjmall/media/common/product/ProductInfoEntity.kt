package com.velbenor.cjmall.media.common.product

import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

import java.io.Serializable

/**
 * 상품 정보
 */
data class ProductInfoEntity (
    val itemInfo: ItemInfo?,
    val tagFlagInfo: TagFlagInfo?
) : Serializable
