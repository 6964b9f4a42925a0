package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity

/**
 * 큐레이션 Title text entity
 *
 * @param curationTitle         title
 * @param keywordRangeList      keyword 위치 정보
 */
data class CurationTitleEntity(
    var curationTitle: String?,
    var keywordRangeList: List<IntRange>? = null
)
