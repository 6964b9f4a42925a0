/*
 * Pairs optional item info with optional tag flag info for one video product.
 */
package com.velbenor.cjmall.module.model.video.product

import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

data class ProductInfo (
    val itemInfo: ItemInfo?,
    val tagFlagInfo: TagFlagInfo?
)
