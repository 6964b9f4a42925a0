/*
 * Describes one group in an MREC06 payload: nullable id, name, image URL and flag, optional item
 * info, and an optional content list.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MREC06AsyncGroupEntity(
    val groupId: String?,
    val groupName: String?,
    val groupImgUrl: String?,
    val flagValue: String? = null,
    val itemInfo: ItemInfoEntity? = null,
    val contents: List<MREC06AsyncItemEntity>? = null
)
