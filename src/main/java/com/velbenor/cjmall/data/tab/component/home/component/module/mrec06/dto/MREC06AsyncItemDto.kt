package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.dto

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.dto.MRECFlagInfoDto
import com.velbenor.cjmall.domain.common.dto.MediaInfoDto

/**
 * MREC06 비동기 호출의 개별 아이템 정보를 담는 DTO입니다.
 */
data class MREC06AsyncItemDto(
    val rank: String? = null,              // 순위 정보
    val flagInfo: MRECFlagInfoDto? = null, // 플래그 정보
    val mediaInfo: MediaInfoDto? = null    // 미디어 정보
)
