package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity

import com.velbenor.cjmall.domain.common.entity.MediaInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECFlagInfoEntity

/**
 *  MREC06 아이템 단위 비동기 데이터
 */

data class MREC06AsyncItemEntity(
    val rank: String? = null,
    val flagInfo: MRECFlagInfoEntity? = null,
    val mediaInfo: MediaInfoEntity? = null
)
