package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * MREC06 비동기 호출의 그룹 정보를 담는 DTO입니다.
 */
data class MREC06AsyncGroupDto(
    val groupId: String?,          // 그룹 ID
    val groupName: String?,        // 그룹 이름
    val groupImgUrl: String?,      // 그룹 이미지 URL
    val flagValue: String? = null, // 플래그 값
    val itemInfo: ItemInfoEntity? = null, // 아이템 정보
    val contents: List<MREC06AsyncItemDto>? = null // 콘텐츠 목록
)
