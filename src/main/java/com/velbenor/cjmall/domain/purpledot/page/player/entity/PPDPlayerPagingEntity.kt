package com.velbenor.cjmall.domain.purpledot.page.player.entity

import com.velbenor.cjmall.domain.purpledot.entity.PPDContentDetailEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDPageInfoEntity

/**
 * 플레이어 콘텐츠 페이징 entity
 */
data class PPDPlayerPagingEntity(
    val contsInfo: PPDContentDetailEntity? = null,
    var contsList: List<PPDContentDetailEntity>? = null,
    val pageInfo: PPDPageInfoEntity? = null,
    val dataSource: String? = null,
    val recomModelId: String? = null
)
