package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity

/**
 * 상품추천(MREC05) 하단 탭(그룹) 엔티티
 */
data class MREC05AsyncGroupEntity(
    val groupId: String?,
    val groupName: String?,
    val groupImgUrl: String?,
    var items: List<MREC05AsyncItemEntity>? = null
)
