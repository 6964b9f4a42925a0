/*
 * Describes one item in a group, pairing its rank, item code and flag with a domain
 * ItemInfoEntity.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MREC05AsyncItemDto(
    val rank: String? = null,
    val itemCd: String? = null,
    val flagInfo: MRECFlagInfoDto? = null,
    val itemInfo: ItemInfoEntity? = null
)
