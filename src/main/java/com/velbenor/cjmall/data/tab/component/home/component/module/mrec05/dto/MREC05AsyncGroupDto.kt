/*
 * Describes one recommendation group: its id, name, image URL and items.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.dto

data class MREC05AsyncGroupDto(
    val groupId: String?,
    val groupName: String?,
    val groupImgUrl: String?,
    val items: List<MREC05AsyncItemDto>? = null
)
